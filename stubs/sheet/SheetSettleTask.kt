// Stand-in for a renamed library internal (Material SideSheetBehavior.StateSettlingTracker), members that com/vungle/ads/TaskRunnable.kt calls.
package sheet

class SheetSettleTask(val behavior: Any?) {
    var scheduled = false
    var targetState = 0

    /**
     * Only stores the state here; Material also posts a settling runnable.
     */
    fun scheduleSettle(state: Int) {
        targetState = state
    }
}
