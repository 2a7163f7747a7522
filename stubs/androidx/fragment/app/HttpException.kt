// Stand-in for a renamed library internal (Retrofit HttpException, minified; not fragment), members that app/adapter/ExceptionHandler.kt calls.
package androidx.fragment.app

import ks.ResultWrapper

/**
 * Fixed message here; Retrofit's names the response code and message.
 */
class HttpException : RuntimeException {
    @JvmField val response: ResultWrapper?

    constructor(response: ResultWrapper) : super("HTTP error") {
        this.response = response
    }

    // a bare failure of the given kind, for app/wrapper/TypedWrapper.kt
    constructor(kind: Int) : super() {
        response = null
    }
}
