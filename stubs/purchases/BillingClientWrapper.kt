// Stand-in for a renamed library internal (a billing client wrapper and its result sink), members that com/vungle/ads/TaskRunnable.kt calls.
package purchases

import errors.BillingError

class BillingClientWrapper {
    val resultSink = ResultSink()

    class ResultSink {
        fun reportError(error: BillingError) {}
    }
}
