// Stand-in for a renamed library internal (DivKit Function, its declared arguments), members that app/adapter/ExceptionHandler.kt calls.
package qk

open class FunctionSignature {
    open fun listColumns(): List<Column> = emptyList()

    class Column(@JvmField val type: ValueType)
}
