// Stand-in for a renamed library internal (Retrofit Callback), members that app/core/TaggedHolder.kt calls.
package rest

interface RestCallback {
    fun onFailure(call: RestCall, t: Throwable)
    fun onResponse(call: RestCall, response: Any?)
}
