// Stand-in for a renamed library internal (media3 CryptoInfo.PatternHolderV24), members that app/core/Dispatcher.kt calls.
package crypto

import android.media.MediaCodec

object CryptoPatterns {
    @JvmStatic fun newPattern(): Any = MediaCodec.CryptoInfo.Pattern(0, 0)
}
