// Stand-in for a renamed library internal (OkHttp Response), members that app/core/TaggedHolder.kt and app/support/MultiFunction.kt call.
package http

open class HttpResponse {
    val body: Any? = null

    fun newBuilder() = Builder()

    class Builder {
        var body: Any? = null

        fun build() = HttpResponse()
    }
}
