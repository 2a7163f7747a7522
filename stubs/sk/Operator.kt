// Stand-in for a renamed library internal (DivKit Token.Operator.Binary.Comparison and its four kinds), members that app/adapter/ExceptionHandler.kt calls.
package sk

sealed class Operator

object Less : Operator()

object LessOrEqual : Operator()

object GreaterOrEqual : Operator()

object Greater : Operator()
