// Stand-in for a renamed library internal (okio Buffer), members that app/core/TaggedHolder.kt calls.
package bytes

import java.io.ByteArrayOutputStream

class DataBuffer {
    private val bytes = ByteArrayOutputStream()
    val size: Long get() = bytes.size().toLong()

    fun snapshot(): ByteValue = ByteValue(bytes.toByteArray())
    fun snapshot(count: Int): ByteValue = ByteValue(bytes.toByteArray().copyOf(count))
    fun write(value: ByteValue) = bytes.write(value.data)
}
