// Stand-in for a renamed library internal (media3 ParsableByteArray), members that app/adapter/ExceptionHandler.kt calls.
package e2

class ParsableBytes(size: Int) {
    @JvmField val data = ByteArray(size)

    fun setPosition(position: Int) {}
    fun readUnsignedInt24(): Int = 0
    fun skipBytes(count: Int) {}
    fun readSynchSafeInt(): Int = 0
}
