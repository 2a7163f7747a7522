// Stand-in for renamed library internals (a scheduled job with its handle, and an initializer queue), members that com/vungle/ads/TaskRunnable.kt calls.
package jobs

import java.util.concurrent.Executor

class ScheduledJob {
    var handle: Handle? = null
    var pending: Any? = null

    class Handle(val state: Any?) {
        fun cancel() {}
    }
}

class QueueClient(val queue: Queue) {
    class Queue(val executor: Executor)
}
