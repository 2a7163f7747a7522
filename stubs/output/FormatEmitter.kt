// Stand-in for a renamed library internal (media3: trackOutput.format(builder.build())), members that app/core/Dispatcher.kt calls.
package output

import extract.TrackSink
import formats.FormatDraft

object FormatEmitter {
    @JvmStatic
    fun emit(format: FormatDraft, track: TrackSink) {}

    @JvmStatic
    fun writeFormat(format: FormatDraft, track: TrackSink) = emit(format, track)
}
