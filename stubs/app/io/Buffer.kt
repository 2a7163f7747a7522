// Stand-in for a renamed library internal (media3 ParsableByteArray and Util helpers), handing on to the served media3, for app/core/MediaAdapter.kt.
package app.io

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import app.subtitles.FrameGroup
import java.util.zip.Inflater

class Buffer {
    val array = ParsableByteArray()

    val size: Int get() = array.limit()
    val position: Int get() = array.position
    val data: ByteArray get() = array.data

    fun write(limit: Int, data: ByteArray) = array.reset(data, limit)
    fun reset(limit: Int) = array.reset(limit)
    fun skipTo(position: Int) = array.setPosition(position)
    fun skip(count: Int) = array.skipBytes(count)
    fun available(): Int = array.bytesLeft()
    fun peek(): Int = array.peekUnsignedByte()
    fun readUnsignedByte(): Int = array.readUnsignedByte()
    fun readUnsignedShort(): Int = array.readUnsignedShort()
    fun readUnsignedInt24(): Int = array.readUnsignedInt24()
    fun copyTo(offset: Int, length: Int, target: ByteArray) = array.readBytes(target, offset, length)
}

object BufferUtil {
    @JvmStatic fun inflateInto(input: Buffer, output: Buffer, inflater: Inflater): Boolean = Util.maybeInflate(input.array, output.array, inflater)
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = Util.constrainValue(value, min, max)
}

interface Sink {
    fun accept(group: FrameGroup)
}
