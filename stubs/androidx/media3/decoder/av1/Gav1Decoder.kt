// Stand-in for media3 decoder-av1 (not served here): Gav1Decoder, the output-buffer release that app/callbacks/SwitchingCallback.kt calls.
package androidx.media3.decoder.av1

import androidx.media3.decoder.VideoDecoderOutputBuffer

open class Gav1Decoder {
    fun p(buffer: VideoDecoderOutputBuffer) {}
}
