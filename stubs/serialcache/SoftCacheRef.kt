// Stand-in for a renamed library internal (kotlinx.serialization MutableSoftReference), members that app/core/TaggedHolder.kt calls.
package serialcache

import java.lang.ref.SoftReference

class SoftCacheRef {
    @JvmField var reference = SoftReference<Any?>(null)

    /**
     * Always calls factory, even while reference still holds a value.
     */
    fun getOrSet(factory: () -> Any): Any = factory().also { reference = SoftReference(it) }
}
