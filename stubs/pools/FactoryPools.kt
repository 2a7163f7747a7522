// Stand-in for a renamed library internal (Glide FactoryPools; Glide is not served), members that app/core/Dispatcher.kt calls.
package pools

import datasource.Holder
import pool.PoolFactory

object FactoryPools {
    @JvmStatic fun threadSafe(size: Int, factory: PoolFactory): Any = Holder(size).also { it.factory = factory }
}
