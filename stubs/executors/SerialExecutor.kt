// Stand-in for a renamed library internal (WorkManager SerialExecutorImpl), members that com/vungle/ads/TaskRunnable.kt calls.
package executors

import java.util.concurrent.Executor

class SerialExecutor : Executor {
    /**
     * Each task runs at once on the caller's thread; WorkManager queues tasks and runs them in
     * order.
     */
    override fun execute(command: Runnable) = command.run()
}
