// Stand-in for a renamed library internal (Glide VideoDecoder.MediaInitializer), members that app/support/MultiFunction.kt calls.
package video

import android.media.MediaMetadataRetriever

interface MediaInitializer {
    fun initialize(retriever: MediaMetadataRetriever, data: Any?)
}

// An ad SDK's video surface holder, members that com/vungle/ads/TaskRunnable.kt calls.
class VideoSurfaceOwner {
    var surface: android.view.Surface? = null
    var surfaceTexture: android.graphics.SurfaceTexture? = null
    val listeners = ArrayList<Listener>()

    class Listener(val player: android.media.MediaPlayer)
}
