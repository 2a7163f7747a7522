// Stand-in for a renamed library internal (ViewCompat's animator map), members that app/dispatch3/ReplacementPolicy.kt calls.
package viewcompat

import android.view.View

object ViewSupport {
    @JvmField val viewPropertyAnimators: Map<View, PropertyAnimator> = HashMap()
}
