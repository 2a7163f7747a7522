// Stand-in for a renamed library internal (a merged Runnable by kind), members that com/vungle/ads/TaskRunnable.kt calls.
package dispatch

class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
