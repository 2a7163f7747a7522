// Stand-in for a renamed library internal (a Firebase exception; Firebase is not served), members that app/adapter/ExceptionHandler.kt calls.
package db

open class AuthException(message: String?) : Exception(message)
