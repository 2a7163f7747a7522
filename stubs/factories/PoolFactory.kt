// Stand-in for a renamed library internal (Glide's SafeKeyGenerator digest factory lambda), members that app/core/Dispatcher.kt calls.
package factories

import app.core.PoolableDigest
import java.security.MessageDigest

class PoolFactory(@JvmField val kind: Int) : pool.PoolFactory {
    override fun create(): Any = PoolableDigest(MessageDigest.getInstance("SHA-256"))
}
