// Stand-in for a renamed library internal (kotlinx.serialization ClassValueReferences), members that app/core/TaggedHolder.kt calls.
package serialcache

class ClassCacheMap {
    /**
     * A new ref per call, so nothing is cached across calls.
     */
    fun get(key: Class<*>): SoftCacheRef = SoftCacheRef()
}
