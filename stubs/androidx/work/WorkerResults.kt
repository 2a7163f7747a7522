// Stand-in for renamed library internals (WorkManager Result.Failure, Result.Retry and Logger, minified), members that com/vungle/ads/TaskRunnable.kt calls.
package androidx.work

class ResultFailure

class ResultRetry

class Logger {
    @JvmField val a = 0

    fun a(tag: String, message: String) {}
    fun b(tag: String, message: String) {}

    companion object {
        @JvmStatic fun d(): Logger = Logger()
    }
}
