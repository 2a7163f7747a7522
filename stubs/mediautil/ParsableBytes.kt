// Stand-in for a renamed library internal (media3 ParsableByteArray), members that app/core/TaggedHolder.kt calls.
package mediautil

class ParsableBytes {
    fun bytesLeft(): Int = 0
    fun readInt(): Int = 0
    fun readUnsignedByte(): Int = 0
}
