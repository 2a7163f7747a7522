// Stand-in for a renamed library internal (media3 MediaSourceEventListener, its LoadEventInfo, MediaLoadData and MediaPeriodId, served, and MediaSourceList's forwarding error task), members that app/core/Dispatcher.kt calls.
package app.callbacks

import android.util.Pair
import java.io.IOException

typealias LoadEventInfo = androidx.media3.exoplayer.source.LoadEventInfo
typealias MediaLoadData = androidx.media3.exoplayer.source.MediaLoadData
typealias MediaPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

interface MediaSourceEventListener {
    fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData?)
    fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData?)
    fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?)
    fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?)
    fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?)
    fun onLoadError(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?, error: IOException?, wasCanceled: Boolean)
}

class LoadErrorTask(
    @JvmField val listener: Any?,
    @JvmField val pair: Pair<Int, MediaPeriodId?>,
    @JvmField val loadEventInfo: LoadEventInfo?,
    @JvmField val mediaLoadData: MediaLoadData?,
    @JvmField val error: IOException?,
    @JvmField val wasCanceled: Boolean,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}
