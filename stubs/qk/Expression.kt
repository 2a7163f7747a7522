// Stand-in for a renamed library internal (DivKit Evaluable), members that app/adapter/ExceptionHandler.kt calls.
package qk

open class Expression {
    open fun eval(evaluator: Any?): Any? = null
}
