// Stand-in for a renamed library internal (okio ByteString), members that app/core/TaggedHolder.kt calls.
package bytes

open class ByteValue(@JvmField val data: ByteArray) {
    fun size(): Int = data.size
    fun hex(): String = data.joinToString("") { "%02x".format(it) }
}
