// Stand-in for a renamed library internal (androidx.core WindowInsetsCompat and its OnApplyWindowInsetsListener, served, and ViewCompat's animator map), members that app/dispatch3/ReplacementPolicy.kt calls.
package viewcompat

import android.view.View

typealias InsetsCompat = androidx.core.view.WindowInsetsCompat

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener

object ViewSupport {
    @JvmField val viewPropertyAnimators: Map<View, PropertyAnimator> = HashMap()
}
