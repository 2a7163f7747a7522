// Stand-in for a renamed library internal (media3 MediaSource.Factory and DRM session provider), members that cast/CollectionQueryListener.java calls.
package sources

import android.net.Uri
import androidx.media3.common.MediaItem
import fetch.DataSource

interface MediaSource

interface MediaSourceProvider {
    fun createMediaSource(mediaItem: MediaItem): MediaSource
}

interface DrmSessionProvider {
    fun openDataSource(uri: Uri): DataSource
}

class DataSourceFactory(@JvmField val kind: Int)

class SourceBuilder(@JvmField val factory: DataSourceFactory, @JvmField val kind: Int) : MediaSource

class AdHandler(@JvmField val provider: Any?) : MediaSource
