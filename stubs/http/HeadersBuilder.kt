// Stand-in for a renamed library internal (OkHttp Headers.Builder; its list is internal there), members that app/core/Dispatcher.kt calls.
package http

class HeadersBuilder {
    @JvmField val namesAndValues: MutableList<String> = ArrayList(20)
}
