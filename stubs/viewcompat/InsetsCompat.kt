// Stand-in for a renamed library internal (androidx.core ViewCompat/WindowInsetsCompat under one name, and its OnApplyWindowInsetsListener), members that app/core/TaggedHolder.kt and app/dispatch3/ReplacementPolicy.kt call.
package viewcompat

import android.view.View

class InsetsCompat(@JvmField val impl: Impl, private val systemWindowInsetTop: Int) {
    fun getSystemWindowInsetTop(): Int = systemWindowInsetTop

    class Impl(private val consumed: Boolean) {
        fun isConsumed(): Boolean = consumed
    }

    companion object {
        @JvmStatic
        fun requestApplyInsets(view: View) = view.requestApplyInsets()
    }
}

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat
}

object ViewSupport {
    @JvmField val viewPropertyAnimators: Map<View, PropertyAnimator> = HashMap()
}
