// Stand-in for a renamed library internal (Glide image header reader), members that app/notification/ContextTypeHolder.kt calls.
package header

import java.io.IOException

interface ByteReader {
    fun readByte(): Short
    fun readUnsignedShort(): Int
    fun skip(c: Long): Long
}

class EndOfStreamException : IOException()
