// Stand-in for a renamed library internal (Glide ExceptionPassthroughInputStream, Util's digest arrays and LruCache; Glide is not served), members that app/core/Dispatcher.kt calls.
package glideutil

import java.io.IOException

class ExceptionCatchingStream {
    @JvmField var exception: IOException? = null
}

object Hex {
    @JvmField val SHA_256_CHARS = CharArray(64)
    @JvmField val HEX_CHAR_ARRAY: CharArray = j8.Util.a
}

class LruCache(private val maxSize: Long) {
    private val entries = LinkedHashMap<Any, Any>(16, 0.75f, true)

    fun get(key: Any): Any? = entries[key]

    fun put(key: Any, value: Any) {
        entries[key] = value
        while (entries.size > maxSize) entries.remove(entries.keys.first())
    }
}
