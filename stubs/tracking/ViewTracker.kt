// Stand-in for a renamed library internal (DivKit DivVisibilityActionTracker), members that div/view/TransitionHolder.java calls.
package tracking

import android.view.View
import core.RootView
import expression.ExpressionResolver
import model.Div

class ViewTracker {
    companion object {
        @JvmStatic fun track(tracker: ViewTracker, root: RootView, resolver: ExpressionResolver, view: View?, div: Div) {}
    }
}

// A pending task counter, members that com/vungle/ads/TaskRunnable.kt calls.
class TaskCounter(val listener: Listener) {
    var remaining = 0

    interface Listener {
        fun onFinished()
    }
}
