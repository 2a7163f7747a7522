// Stand-in for a renamed library internal (androidx.cardview CardViewDelegate, package-private there), members that app/support/MultiFunction.kt calls.
package widget

class CardViewDelegateImpl {
    val background: Any? = null
    val cardView: Any? = null

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {}
}
