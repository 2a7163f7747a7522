// Stand-in for a renamed library internal (an ad SDK loaded-ad cache; not served), members that app/wrapper/TypedWrapper.kt calls.
package ai

import java.util.concurrent.ConcurrentHashMap

class LoadedAdCache {
    @JvmField val b = ConcurrentHashMap<Any?, Any?>()
}
