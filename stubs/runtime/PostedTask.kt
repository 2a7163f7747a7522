// Stand-in for renamed library internals (a merged Runnable; WorkManagerImpl with its work spec store), members that com/vungle/ads/TaskRunnable.kt calls.
package runtime

import android.content.Context

class PostedTask(@JvmField val first: Any?, @JvmField val flag: Boolean, @JvmField val second: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class WorkManagerInstance {
    val database = Database()
    val trackers: Any? = null

    class Database {
        fun workSpecStore(): WorkSpecStore = WorkSpecStore()
    }

    class WorkSpecStore {
        fun getWorkSpec(id: String): Any? = null
    }

    companion object {
        /**
         * A new instance each call; WorkManager returns one shared instance.
         */
        @JvmStatic fun getInstance(context: Context): WorkManagerInstance = WorkManagerInstance()
    }
}
