// Stand-in for a renamed library internal (androidx.core AccessibilityViewCommand), members that app/dispatch3/ReplacementPolicy.kt calls.
package accessibility

import android.view.View

interface AccessibilityCommand {
    fun goToPreviousPage(view: View): Boolean
}
