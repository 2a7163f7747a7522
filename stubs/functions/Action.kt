// Stand-in for a renamed library internal (a no-argument action), members that com/vungle/ads/TaskRunnable.kt calls.
package functions

interface Action {
    fun invoke()
}
