// Stand-in for a renamed library internal (media3 WebVTT cue output helper), members that app/core/Dispatcher.kt calls.
package subtitles

import datasource.Holder
import subtitle.OutputOptions
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming

object SubtitleOutputs {
    @JvmStatic fun outputCues(subtitle: Holder, outputOptions: OutputOptions, output: Consumer<CuesWithTiming>) {}
}
