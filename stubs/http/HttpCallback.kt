// Stand-in for a renamed library internal (OkHttp Callback), members that app/core/TaggedHolder.kt calls.
package http

import java.io.IOException

interface HttpCallback {
    fun onFailure(call: HttpCall, e: IOException)
    fun onResponse(call: HttpCall, response: HttpResponse)
}
