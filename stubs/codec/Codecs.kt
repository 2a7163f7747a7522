// Stand-in for a renamed library internal (media3 AsynchronousMediaCodecAdapter, package-private there, and ParsingLoadable.Parser), members that app/core/Dispatcher.kt calls.
package codec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

interface LoadableParser

class AsynchronousCodecAdapter(@JvmField val codec: MediaCodec, @JvmField val callbackThread: HandlerThread, @JvmField val bufferEnqueuer: BufferEnqueuer) {
    fun release() {
        codec.release()
    }

    companion object {
        /**
         * Configures only; starts no thread or enqueuer.
         */
        @JvmStatic fun initialize(adapter: AsynchronousCodecAdapter, mediaFormat: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            adapter.codec.configure(mediaFormat, surface, crypto, flags)
        }
    }
}
