// Stand-in for a renamed library internal (media3 state holder), members that app/notification/ContextTypeHolder.kt calls.
package state

class StateHolder(@JvmField val kind: Int)

// A job's state, members that com/vungle/ads/TaskRunnable.kt calls.
class JobState(val completed: Boolean, val cancelled: Boolean)

// A state transaction, members that app/dispatch/DispatchTask.kt calls.
class Transaction(var current: Snapshot) {
    fun commit(version: Any?) {}

    class Snapshot(val version: Any?)
}
