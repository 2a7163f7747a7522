// Stand-in for a renamed library internal (media3 ExoplayerCuesDecoder), members that app/callbacks/SwitchingCallback.kt calls.
package h4

import androidx.media3.extractor.text.SubtitleOutputBuffer
import java.util.ArrayDeque

class ExoplayerCuesDecoder {
    @JvmField val availableOutputBuffers = ArrayDeque<SubtitleOutputBuffer>()
}
