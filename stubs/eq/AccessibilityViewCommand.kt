// Stand-in for a renamed library internal (androidx.core AccessibilityViewCommand, minified), members that app/wrapper/TypedWrapper.kt calls.
package eq

import android.view.View

interface AccessibilityViewCommand {
    fun u(view: View): Boolean
}
