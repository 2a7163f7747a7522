// Stand-in for a renamed library internal (Retrofit OkHttpCall), members that app/core/TaggedHolder.kt calls.
package rest

import http.HttpResponse

open class RestCall {
    open fun parseResponse(response: HttpResponse): Any? = null
}
