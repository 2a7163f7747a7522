// Stand-in for a renamed library internal (media3 HLS playlist parser factory, playlists and parser), members that app/core/Dispatcher.kt calls.
package hls

import codec.LoadableParser

class MultivariantPlaylist

class MediaPlaylist

class PlaylistParser(@JvmField val multivariantPlaylist: MultivariantPlaylist?, @JvmField val previousMediaPlaylist: MediaPlaylist?) : LoadableParser

interface HlsParserFactory {
    fun createPlaylistParser(multivariantPlaylist: MultivariantPlaylist?, previousMediaPlaylist: MediaPlaylist?): LoadableParser
    fun createDefaultPlaylistParser(): LoadableParser
}
