// Stand-in for a renamed library internal (media3 MediaCodecAdapter.Factory and its buffer enqueuers, which implement codec.BufferEnqueuer), members that app/core/Dispatcher.kt calls.
package mediacodec

import android.media.MediaCodec
import android.os.Bundle
import android.os.HandlerThread
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import codec.AsynchronousCodecAdapter
import codec.BufferEnqueuer
import androidx.media3.decoder.CryptoInfo


interface CodecAdapterFactory {
    fun createAdapter(configuration: MediaCodecAdapter.Configuration): AsynchronousCodecAdapter
}

// No codec work is queued by these stand-ins.
open class BufferEnqueuerBase : BufferEnqueuer {
    override fun start() {}
    override fun flush() {}
    override fun shutdown() {}
    override fun release() {}
    override fun queueInput(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {}
    override fun queueSecureInput(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int) {}
    override fun setParameters2(parameters: Bundle) {}
}

class AsyncBufferEnqueuer(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread) : BufferEnqueuerBase()
