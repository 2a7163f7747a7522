// Stand-in for renamed library internals (WorkManager Result.Failure, Result.Retry and Logger, minified), members that com/vungle/ads/TaskRunnable.kt calls.
package androidx.work

class o_2

class p_2

class t_2 {
    @JvmField val a = 0

    fun a(tag: String, message: String) {}
    fun b(tag: String, message: String) {}

    companion object {
        @JvmStatic fun d(): t_2 = t_2()
    }
}
