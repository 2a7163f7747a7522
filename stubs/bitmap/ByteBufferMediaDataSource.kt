// Stand-in for a renamed library internal (Glide VideoDecoder ByteBuffer data source), members that app/support/MultiFunction.kt calls.
package bitmap

import android.media.MediaDataSource
import java.nio.ByteBuffer

class ByteBufferMediaDataSource(buffer: ByteBuffer) : MediaDataSource() {
    /**
     * Ignores the buffer; always end of data.
     */
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int = -1
    override fun getSize(): Long = 0
    override fun close() {}
}
