// Stand-in for a renamed library internal (Retrofit OkHttpCall), members that app/core/TaggedHolder.kt calls.
package rest

import okhttp3.Response

open class RestCall {
    /**
     * Null here; Retrofit always returns a Response or throws.
     */
    open fun parseResponse(response: Response): Any? = null
}
