// Stand-in for a renamed library internal (a view-visibility watcher), members that ui/listeners/LayoutChangeListener.kt calls.
package xj

import android.view.View

class g_2(@JvmField val f: View) {
    @JvmField var j = false
    fun k() {}
}
