// Stand-in for a renamed library internal (media3 Util), members that app/support/MultiFunction.kt calls.
package media

import androidx.media3.common.util.Util

object MediaUtil {
    @JvmStatic fun parseDateTime(value: String?): Any = Util.parseXsDateTime(value!!)
}

// A session idle monitor and a merged Runnable by kind, members that com/vungle/ads/TaskRunnable.kt calls.
class SessionMonitor(val session: Session) {
    var idleTimeMs = 0L

    class Session {
        fun renew() {}
    }
}

class TypedTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {}
}
