// Stand-in for a renamed library internal (media3 RTSP RtspMediaPeriod internals), members that cast/CollectionQueryListener.java calls.
package playback

import android.net.Uri
import android.os.Handler
import android.os.Looper
import errors.LoadException
import java.io.IOException
import androidx.media3.exoplayer.upstream.Loader

class CancelledLoadException(message: String?, cause: Throwable?) : LoadException(message, cause)

/**
 * load and cancelLoad are empty, so a media3 Loader running this finishes at once having read
 * nothing.
 */
class LoadableChunk : Loader.Loadable {
    override fun cancelLoad() {}
    override fun load() {}

    class Spec {
        @JvmField var uri: Uri? = null
    }

    @JvmField var source = Spec()
}

class ChunkHolder {
    class Info {
        @JvmField var loadable: Any? = null
    }

    @JvmField var chunk = Info()

    fun cancel() {}
}

class PlayerController {
    class Player {
        @JvmField var state = 0
    }

    @JvmField var reporting = false
    @JvmField var retryCount = 0
    @JvmField var error: LoadException? = null
    @JvmField var lastError: IOException? = null
    @JvmField var chunks = ArrayList<Any?>()
    @JvmField var player = Player()
    @JvmField var started = false
    @JvmField var handler = Handler(Looper.getMainLooper())

    fun getBufferedPositionUs(): Long = 0L

    companion object {
        @JvmStatic fun restart(controller: PlayerController) {}
    }
}

class Task(@JvmField val controller: PlayerController, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

// A merged Runnable by kind, members that com/vungle/ads/TaskRunnable.kt calls.
class KeyedRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
