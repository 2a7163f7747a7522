// Stand-in for a renamed library internal (media3 ExoplayerCuesDecoder output buffer), type only, for app/callbacks/SwitchingCallback.kt calls.
package h4

import androidx.media3.extractor.text.SubtitleOutputBuffer

open class CuesOutputBuffer : SubtitleOutputBuffer() {
    /**
     * Returns nothing to a pool here; the decoder's own buffers rejoin its available queue on
     * release.
     */
    override fun release() {}
}
