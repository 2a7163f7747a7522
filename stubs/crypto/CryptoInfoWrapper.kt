// Stand-in for a renamed library internal (media3 CryptoInfo), members that app/notification/ContextTypeHolder.kt calls.
package crypto

import android.media.MediaCodec

class CryptoInfoWrapper {
    @JvmField val frameworkInfo = MediaCodec.CryptoInfo()
}
