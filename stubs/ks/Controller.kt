// Stand-in for a renamed library internal (Retrofit Callback), members that app/adapter/ExceptionHandler.kt calls.
package ks

interface Controller {
    fun onError(call: Callback, throwable: Throwable)
    fun completeRequest(call: Callback, result: ResultWrapper)
}
