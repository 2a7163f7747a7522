// Stand-in for a renamed library internal (one holder for a WebVTT subtitle and a Glide pool), members that app/core/Dispatcher.kt calls.
package datasource

import pool.PoolFactory

class Holder(@JvmField val kind: Int) {
    @JvmField var cues: List<*> = emptyList<Any?>()
    @JvmField var cueTimesUs: Any? = null
    @JvmField var sortedCueTimesUs: LongArray = LongArray(0)
    @JvmField var factory: PoolFactory? = null
    private val pooled = ArrayDeque<Any>()

    fun acquire(): Any = synchronized(pooled) { pooled.removeFirstOrNull() } ?: factory!!.create()

    fun release(instance: Any) {
        synchronized(pooled) { pooled.addLast(instance) }
    }
}
