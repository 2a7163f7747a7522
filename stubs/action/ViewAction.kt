// Stand-in for a renamed library internal (material SwipeDismissBehavior accessibility command), members that app/notification/ContextTypeHolder.kt calls.
package action

import android.view.View

interface ViewAction {
    fun swipeDismiss(v: View): Boolean
}
