// Stand-in for a renamed library internal (androidx.core ViewCompat.animate), members that app/core/TaggedHolder.kt calls.
package viewcompat

import android.view.View

object ViewCompatHelper {
    @JvmStatic
    fun animate(view: View?): PropertyAnimator = PropertyAnimator()
}
