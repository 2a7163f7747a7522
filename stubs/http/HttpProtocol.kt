// Stand-in for a renamed library internal (OkHttp Protocol), members that app/support/MultiFunction.kt calls.
package http

enum class HttpProtocol(val protocolName: String) {
    HTTP_1_0("http/1.0")
}
