// Stand-in for a renamed library internal (media3 HLS playlists and their parser factory), members that app/support/ErrorWrapper.kt calls.
package playlist

import android.net.Uri
import loading.LoadableParser
import datasource.SourceInputStream

class MediaPlaylist

class MultivariantPlaylist {
    companion object {
        @JvmField val EMPTY = MultivariantPlaylist()
    }
}

class PlaylistParser(@JvmField val multivariantPlaylist: MultivariantPlaylist, @JvmField val previousPlaylist: MediaPlaylist?) : LoadableParser {
    override fun parse(uri: Uri, stream: SourceInputStream): Any = throw UnsupportedOperationException("HLS playlist parsing")
}

interface PlaylistParserFactory {
    fun createPlaylistParser(multivariantPlaylist: MultivariantPlaylist, previousPlaylist: MediaPlaylist?): LoadableParser
    fun createDefaultParser(): LoadableParser
}
