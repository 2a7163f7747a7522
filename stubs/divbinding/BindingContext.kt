// Stand-in for a renamed library internal (DivKit BindingContext and its Div2View), members that app/dispatch3/ReplacementPolicy.kt calls.
package divbinding

class BindingContext(@JvmField val divView: DivView) {
    class DivView(private val dataTag: zi.DivDataTag) {
        fun getDataTag(): zi.DivDataTag = dataTag
    }
}
