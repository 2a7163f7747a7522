// Stand-in for a renamed library internal (a gms pending-task tracker), members that app/core/Dispatcher.kt calls.
package tasks

class TaskTracker {
    @JvmField val lock = Any()
    @JvmField val pendingSources: MutableSet<Any?> = HashSet()
}
