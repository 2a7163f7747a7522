// Stand-in for a renamed library internal (DivKit bitmap load task, Firebase deferred action, database result), members that app/notification/ContextTypeHolder.kt calls.
package tasks

class BitmapLoadTask(@JvmField val url: String, @JvmField val sync: Boolean, @JvmField val dispatcher: Any?) : Runnable {
    override fun run() {}
}

class DeferredAction(@JvmField val kind: Int, @JvmField val provider: Any?, @JvmField val target: Any?) : Runnable {
    override fun run() {}
}

class ResultHolder(@JvmField val value: Any?, @JvmField val kind: Int)

// A task result, type only, for com/vungle/ads/TaskRunnable.kt.
class TaskResult
