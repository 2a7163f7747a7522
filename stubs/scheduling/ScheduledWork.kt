// Stand-in for a renamed library internal (scheduled work with its executor), members that com/vungle/ads/TaskRunnable.kt calls.
package scheduling

class ScheduledWork(val executor: Any?)
