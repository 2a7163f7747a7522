// Stand-in for a renamed library internal (DivKit EvaluableType), members that app/adapter/ExceptionHandler.kt calls.
package qk

enum class ValueType { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }
