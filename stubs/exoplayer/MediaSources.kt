// Stand-in for a renamed library internal (media3 MediaSourceList, its MediaSourceHolder and forwarding tasks, and a HandlerThread supplier; their members are private there), members that app/core/Dispatcher.kt calls.
package exoplayer

import android.os.Handler
import android.os.HandlerThread
import android.util.Pair
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

class MediaSourceList(@JvmField val eventHandler: Handler)

class MediaSourceHolder(@JvmField val uid: Any, @JvmField val firstWindowIndexInChild: Int) {
    @JvmField val activeMediaPeriodIds: MutableList<Any?> = ArrayList()
}

class LoadEventTask(
    @JvmField val listener: Any?,
    @JvmField val pair: Pair<Int, MediaPeriodId?>,
    @JvmField val loadEventInfo: LoadEventInfo?,
    @JvmField val mediaLoadData: MediaLoadData?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}

class MediaLoadDataTask(
    @JvmField val listener: Any?,
    @JvmField val pair: Pair<Int, MediaPeriodId?>,
    @JvmField val mediaLoadData: MediaLoadData?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}

class HandlerThreadSupplier(@JvmField val trackType: Int, @JvmField val kind: Int) {
    /**
     * trackType is ignored here; media3 puts it in the thread name.
     */
    fun get(): Any = HandlerThread("ExoPlayer:MediaCodec")
}
