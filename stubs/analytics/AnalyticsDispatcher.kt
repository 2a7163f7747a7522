// Stand-in for a renamed library internal (media3 DefaultAnalyticsCollector and a listener event), members that com/vungle/ads/TaskRunnable.kt calls.
package analytics

class AnalyticsDispatcher {
    val listeners = Listeners()

    fun currentEventTime(): Any? = null
    /**
     * Does nothing here; media3's collector hands the event to its listeners.
     */
    fun sendEvent(eventTime: Any?, eventFlag: Int, event: EventInvoker) {}

    class Listeners {
        fun release() {}
    }
}

class EventInvoker(@JvmField val kind: Int)
