// Stand-in for a renamed library internal (OkHttp ResponseBody), members that app/adapter/ExceptionHandler.kt and network/json/JsonResponseConverter.kt (as m0) call.
package lr

open class RawValue : java.io.Closeable {
    open fun string(): String? = null
    override fun close() {}
}

typealias m0 = RawValue
