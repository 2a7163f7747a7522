// Stand-in for a renamed library internal (media3 MergingMediaPeriod), members that app/adapter/ExceptionHandler.kt calls.
package p2

import androidx.media3.exoplayer.source.TrackGroupArray

class Sequence {
    @JvmField var pendingCount = 0
    @JvmField val streams = ArrayList<Stream>()
    @JvmField var trackGroups: Any? = null
    lateinit var callback: Callback

    class Stream {
        @JvmField val trackGroups = TrackGroupArray()

        fun ensurePrepared() {}
    }

    interface Callback {
        fun onPrepared(sequence: Sequence)
        fun onContinueLoadingRequested(sequence: Sequence)
    }
}
