// Stand-in for a renamed library internal (DivKit TypeHelper), members that app/dispatch3/ReplacementPolicy.kt calls.
package divtypes

interface ValueTypeHelper {
    fun getUri(): Any
    fun isUriValue(value: Any): Boolean
}
