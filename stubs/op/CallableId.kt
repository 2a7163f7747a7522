// Stand-in for a renamed library internal (kotlin-reflect ClassId), type only, members that app/adapter/ExceptionHandler.kt calls.
package op

open class CallableId
