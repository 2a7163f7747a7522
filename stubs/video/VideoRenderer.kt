// Stand-in for a renamed library internal (media3 MediaCodecVideoRenderer, its event dispatcher and VideoSink.Listener; their members are private there), members that app/dispatch3/ReplacementPolicy.kt calls.
package video

import android.view.Surface

class VideoRenderer(@JvmField val eventDispatcher: EventDispatcher) {
    @JvmField var displaySurface: Surface? = null
    @JvmField var reportedFirstFrameRendered = false

    /**
     * Counts nothing here; media3 adds these to its decoder counters.
     */
    fun updateDroppedBufferCounters(droppedInputBufferCount: Int, droppedDecoderBufferCount: Int) {}

    open class EventDispatcher {
        open fun renderedFirstFrame(output: Any?) {}
    }
}

interface VideoSinkListener {
    fun resetPlayback()
}
