// Stand-in for a renamed library internal (WorkManager WorkConstraintsTracker), members that com/vungle/ads/TaskRunnable.kt calls.
package constraints

class ConstraintsTracker(trackers: Any?, callback: Any?) {
    fun replace(workSpecs: List<Any?>) {}
    /**
     * Always false; WorkManager answers from the current constraint state.
     */
    fun areConstraintsMet(workSpecId: String): Boolean = false
}
