// Stand-in for a renamed library internal (media3 ParserException and ColorInfo's ISO mappings, served), members that app/dispatch3/ReplacementPolicy.kt calls.
package media

import androidx.media3.common.C
import androidx.media3.common.ColorInfo

class ParserException(message: String?, cause: Throwable?) :
    androidx.media3.common.ParserException(message, cause, true, C.DATA_TYPE_MEDIA) {
    companion object {
        @JvmStatic fun createForMalformedContainer(cause: Throwable?, message: String?): ParserException = ParserException(message, cause)
    }
}

object ColorMapping {
    @JvmStatic fun toColorTransfer(value: Int): Int = ColorInfo.isoTransferCharacteristicsToColorTransfer(value)
    @JvmStatic fun toColorSpace(value: Int): Int = ColorInfo.isoColorPrimariesToColorSpace(value)
}
