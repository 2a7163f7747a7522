// Stand-in for a renamed library internal (media3 MergingMediaPeriod), members that app/adapter/ExceptionHandler.kt calls.
package p2

import b2.Format

class Sequence {
    @JvmField var pendingCount = 0
    @JvmField val streams = ArrayList<Stream>()
    @JvmField var trackGroups: Any? = null
    lateinit var callback: Callback

    class Stream {
        @JvmField val trackGroups = Groups()

        fun ensurePrepared() {}
    }

    class Groups {
        @JvmField val length = 0

        fun get(index: Int): Format? = null
    }

    interface Callback {
        fun onPrepared(sequence: Sequence)
        fun notifyLoaded(sequence: Sequence)
    }
}
