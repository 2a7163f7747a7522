// Stand-in for a renamed library internal (a session idle monitor and a merged Runnable by kind), members that com/vungle/ads/TaskRunnable.kt calls.
package media

class SessionMonitor(val session: Session) {
    var idleTimeMs = 0L

    class Session {
        fun renew() {}
    }
}

class TypedTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {}
}
