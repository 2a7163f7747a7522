// Stand-in for a renamed library internal (kotlinx.coroutines CancellableContinuation), type only, members that app/adapter/ExceptionHandler.kt calls.
package ks

open class Session
