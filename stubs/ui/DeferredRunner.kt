// Stand-in for renamed library internals (a deferred runnable holder and a state reporter), members that com/vungle/ads/TaskRunnable.kt calls.
package ui

class DeferredRunner {
    var pending: Runnable? = null
}

class StateReporter {
    companion object {
        @JvmStatic fun report(reporter: StateReporter) {}
    }
}
