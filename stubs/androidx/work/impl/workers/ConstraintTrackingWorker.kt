// Stand-in for a library class (WorkManager ConstraintTrackingWorker, not served here) with the minified members com/vungle/ads/TaskRunnable.kt reads.
package androidx.work.impl.workers

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Imitates ConstraintTrackingWorker; Future.set here returns true even when already set, whereas a
 * settable future completes once.
 */
class ConstraintTrackingWorker(val applicationContext: Context, val backgroundExecutor: Executor) {
    val id: UUID = UUID.randomUUID()
    val inputData = Data()
    val workerFactory = WorkerFactory()
    @JvmField val c: Any? = null
    @JvmField val d = Any()
    @JvmField var f = false
    @JvmField val g = Future()
    @JvmField var h: Delegate? = null

    class Data {
        fun b(key: String): String? = null
    }

    class WorkerFactory {
        fun a(context: Context, className: String, parameters: Any?): Delegate? = null
    }

    interface Delegate {
        fun startWork(): ListenableFuture<*>
    }

    class Future {
        @Volatile var value: Any? = null

        fun set(result: Any?): Boolean {
            value = result
            return true
        }
    }
}
