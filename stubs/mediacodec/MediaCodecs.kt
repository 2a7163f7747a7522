// Stand-in for a renamed library internal (media3 MediaCodecAdapter.Factory and Configuration, served, and its buffer enqueuers; BufferEnqueuer is codec.BufferEnqueuer), members that app/core/Dispatcher.kt calls.
package mediacodec

import android.media.MediaCodec
import android.os.Bundle
import android.os.HandlerThread
import codec.AsynchronousCodecAdapter
import crypto.CryptoInfoWrapper

typealias BufferEnqueuer = codec.BufferEnqueuer
typealias CodecConfiguration = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration

interface CodecAdapterFactory {
    fun createAdapter(configuration: CodecConfiguration): AsynchronousCodecAdapter
}

// No codec work is queued by these stand-ins.
open class BufferEnqueuerBase : BufferEnqueuer {
    override fun start() {}
    override fun flush() {}
    override fun shutdown() {}
    override fun release() {}
    override fun queueInput(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {}
    override fun queueSecureInput(index: Int, cryptoInfo: CryptoInfoWrapper, presentationTimeUs: Long, flags: Int) {}
    override fun setParameters2(parameters: Bundle) {}
}

class AsyncBufferEnqueuer(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread) : BufferEnqueuerBase()
