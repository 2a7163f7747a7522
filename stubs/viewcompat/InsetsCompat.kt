// Stand-in for a renamed library internal (androidx.core ViewCompat/WindowInsetsCompat), members that app/core/TaggedHolder.kt calls.
package viewcompat

import android.view.View

class InsetsCompat {
    companion object {
        @JvmStatic
        fun requestApplyInsets(view: View) = view.requestApplyInsets()
    }
}
