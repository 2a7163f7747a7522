// Stand-in for a renamed library internal (DivKit variable type helper), members that app/wrapper/TypedWrapper.kt calls.
package al

interface VariableTypeHelper {
    fun D(value: Any): Boolean
    fun s(): Any?
}
