// Stand-in for a renamed library internal (media3 SubtitleParser, its OutputOptions and the legacy Subtitle), members that app/core/Dispatcher.kt calls.
package subtitle

import app.callbacks.SwitchingCallback
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming

interface LegacySubtitle {
    companion object {
        @JvmField val EMPTY = object : LegacySubtitle {}
    }
}

class OutputOptions

interface SubtitleParser {
    fun getCueReplacementBehavior(): Int
    fun reset()
    fun parseRange(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer<CuesWithTiming>)
    fun parse(data: ByteArray, outputOptions: OutputOptions, output: SwitchingCallback?)
    fun parseToLegacySubtitle(offset: Int, length: Int, data: ByteArray): LegacySubtitle
}
