// Stand-in for a renamed library internal (media3 CeaUtil), members that app/core/TaggedHolder.kt calls.
package extract

import mediautil.ParsableBytes

object CaptionUtil {
    @JvmStatic
    fun consumeCcData(presentationTimeUs: Long, data: ParsableBytes, outputs: Array<TrackSink?>) {}
}
