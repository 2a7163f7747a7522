// Stand-in for a renamed library internal (kotlinx.serialization ParametrizedCacheEntry), members that app/core/TaggedHolder.kt calls.
package serialcache

import java.util.concurrent.ConcurrentHashMap

class ParametrizedEntry {
    @JvmField val serializers = ConcurrentHashMap<Any, Any>()
}
