// Stand-in for a renamed library internal (DivKit focus helper), members that div/view/DispatchLambda.kt calls.
package focus

import android.view.View

object FocusUtils {
    @JvmStatic fun clearFocus(view: View) = view.clearFocus()
}
