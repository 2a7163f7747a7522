// Stand-in for a renamed library internal (a RecyclerView helper and its host), members that androidx/lifecycle/LazyInitializer.kt calls.
package listviews

import androidx.recyclerview.widget.RecyclerView

open class RecyclerHost {
    @JvmField var recyclerView: RecyclerView? = null
}

class RecyclerBinding(@JvmField val recyclerView: RecyclerView, @JvmField val host: RecyclerHost)
