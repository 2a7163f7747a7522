// Stand-in for a renamed library internal (an ad SDK loaded-ad cache; not served), members that app/dispatch3/ReplacementPolicy.kt calls.
package adcache

import java.util.concurrent.ConcurrentHashMap

class AdCache {
    @JvmField val loadedAds = ConcurrentHashMap<Any?, Any?>()
}
