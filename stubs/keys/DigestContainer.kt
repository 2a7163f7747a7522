// Stand-in for a renamed library internal (Glide SafeKeyGenerator.PoolableDigestContainer), members that app/support/MultiFunction.kt calls.
package keys

import java.security.MessageDigest

class DigestContainer(digest: MessageDigest)
