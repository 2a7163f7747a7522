// Stand-in for a renamed library internal (Glide Key; FormatWriter is output.FormatEmitter, media3's format write to a track output), members that app/core/Dispatcher.kt calls.
package load

import java.security.MessageDigest

interface Key {
    fun updateDiskCacheKey(messageDigest: MessageDigest)
}

typealias FormatWriter = output.FormatEmitter
