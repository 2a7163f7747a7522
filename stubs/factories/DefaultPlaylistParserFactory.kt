// Stand-in for a renamed library internal (media3 DefaultHlsPlaylistParserFactory), members that app/core/Dispatcher.kt calls.
package factories

import codec.LoadableParser
import hls.PlaylistParser

class DefaultPlaylistParserFactory {
    fun createDefaultPlaylistParser(): LoadableParser = PlaylistParser(null, null)
}
