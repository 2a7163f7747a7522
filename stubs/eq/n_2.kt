// Stand-in for a renamed library internal (androidx.core AccessibilityViewCommand, minified), members that app/wrapper/TypedWrapper.kt calls.
package eq

import android.view.View

interface n_2 {
    fun u(view: View): Boolean
}
