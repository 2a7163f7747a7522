// Stand-in for a renamed library internal (media3 MediaSourceEventListener as the app's older media3 declared it, and MediaSourceList's forwarding error task), members that app/core/Dispatcher.kt calls.
package app.callbacks

import android.util.Pair
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import java.io.IOException

/**
 * Mirrors media3's MediaSourceEventListener callbacks and a task holding one load error's
 * arguments.
 */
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
    /**
     * Empty here; media3's forwarding task hands them to onLoadError.
     */
    override fun run() {}
}
