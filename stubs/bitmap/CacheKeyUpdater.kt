// Stand-in for a renamed library internal (Glide Option.CacheKeyUpdater), members that app/support/ErrorWrapper.kt calls.
package bitmap

import java.security.MessageDigest

interface CacheKeyUpdater {
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
