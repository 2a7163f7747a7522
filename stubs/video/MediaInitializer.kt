// Stand-in for a renamed library internal (Glide VideoDecoder.MediaInitializer), members that app/support/MultiFunction.kt calls.
package video

import android.media.MediaMetadataRetriever

interface MediaInitializer {
    fun initialize(retriever: MediaMetadataRetriever, data: Any?)
}
