// Stand-in for a renamed library internal (DivKit EvaluableException), members that app/adapter/ExceptionHandler.kt calls.
package qk

open class EvaluationException(message: String, cause: Throwable?) : RuntimeException(message, cause)
