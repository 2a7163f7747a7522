// Stand-in for a renamed library internal (media3 SubtitleParser default methods), members that app/core/MediaAdapter.kt calls.
package app.util

import app.callbacks.SwitchingCallback
import app.subtitles.CueParser
import app.subtitles.FrameData
import app.subtitles.Reader

object ParserSupport {
    /**
     * Parses nothing here; no cues reach the callback.
     */
    @JvmStatic fun parseWith(parser: CueParser, bytes: ByteArray, reader: Reader, callback: SwitchingCallback) {}
    @JvmStatic fun parseToFrameData(parser: CueParser, bytes: ByteArray, length: Int): FrameData = object : FrameData {}
}
