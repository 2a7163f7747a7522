// Stand-in for a renamed library internal (a page change callback), members that app/dispatch3/ReplacementPolicy.kt calls.
package paging

interface PageChangeListener {
    fun onScrolled(position: Int, offset: Float)
    fun onScrollStateChanged(state: Int)
    fun onIndexSelected(index: Int)
}
