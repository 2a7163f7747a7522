// Stand-in for a renamed library internal (media3 MediaCodecBufferEnqueuer), members that app/notification/ContextTypeHolder.kt calls.
package codec

import android.os.Bundle
import androidx.media3.decoder.CryptoInfo

interface BufferEnqueuer {
    fun start()
    fun flush()
    fun shutdown()
    fun release()
    fun queueInput(index: Int, size: Int, presentationTimeUs: Long, flags: Int)
    fun queueSecureInput(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int)
    fun setParameters2(parameters: Bundle)
}

// media3 MediaCodecUtil.MediaCodecListCompat, members that app/support/ErrorWrapper.kt calls.
interface CodecList {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): android.media.MediaCodecInfo
    fun secureDecodersExplicit(): Boolean
    fun isFeatureSupported(feature: String, mimeType: String, capabilities: android.media.MediaCodecInfo.CodecCapabilities?): Boolean
    fun isFeatureRequired(feature: String, capabilities: android.media.MediaCodecInfo.CodecCapabilities?): Boolean
}
