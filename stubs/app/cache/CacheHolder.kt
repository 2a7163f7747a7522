// Stand-in for a renamed library internal (DivKit SVG drawable cache), members that app/core/MediaAdapter.kt calls.
package app.cache

import java.util.WeakHashMap

class CacheHolder(@JvmField val kind: Int) {
    val drawables = WeakHashMap<Any?, Any?>()
}
