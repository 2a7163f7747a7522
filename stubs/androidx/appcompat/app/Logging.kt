// Stand-in for a renamed library internal (datatransport Logging, minified; not appcompat), members that app/callbacks/SwitchingCallback.kt calls; l is kotlin's createFailure, for app/core/Dispatcher.kt.
package androidx.appcompat.app

class Logging {
    companion object {
        @JvmStatic fun A(tag: String): String = tag
        @JvmStatic fun n(tag: String, message: String, arg: Any?) {}
        @JvmStatic fun p(tag: String, message: String, e: Throwable) {}
        @JvmStatic fun l(exception: Throwable): Any = Result.failure<Any?>(exception)
        // kotlinx.serialization serializer(module, type), for network/json/JsonResponseConverter.kt
        @JvmStatic fun Q(module: Any?, type: ho.KType): Any? = null
        // emoji2 MetadataListReader.read, for com/vungle/ads/TaskRunnable.kt
        @JvmStatic fun N(buffer: java.nio.ByteBuffer): Any = buffer
    }
}
