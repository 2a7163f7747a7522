// Stand-in for a renamed library internal (okio Buffer), members that app/support/MultiFunction.kt calls.
package buffer

class SegmentBuffer {
    val size = 0L

    fun writeByte(b: Int) {}
    fun writeUtf8(s: String) {}
    fun readByteArray(byteCount: Long): ByteArray = ByteArray(0)
}
