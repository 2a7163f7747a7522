// Stand-in for a renamed library internal (kotlin-reflect ClassLiteralValue), type only, members that app/adapter/ExceptionHandler.kt calls.
package tp

open class Value
