// Stand-in for a renamed library internal (media3 SubtitleParser default methods), members that app/core/Dispatcher.kt calls.
package defaults

import app.callbacks.SwitchingCallback
import subtitle.LegacySubtitle
import subtitle.OutputOptions
import subtitle.SubtitleParser

object SubtitleParserDefaults {
    /**
     * The body is empty, so no cues reach the output; media3 parses the data and sends cues to it.
     */
    @JvmStatic fun parseAll(parser: SubtitleParser, data: ByteArray, outputOptions: OutputOptions, output: SwitchingCallback?) {}
    @JvmStatic fun toLegacySubtitle(parser: SubtitleParser, data: ByteArray, offset: Int, length: Int): LegacySubtitle = LegacySubtitle.EMPTY
}
