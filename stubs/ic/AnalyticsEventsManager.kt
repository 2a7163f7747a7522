// Stand-in for a renamed library internal (Firebase In-App Messaging analytics events manager), members that app/callbacks/SwitchingCallback.kt calls.
package ic

class AnalyticsEventsManager {
    @JvmField var handle = AnalyticsConnectorHandle()

    class AnalyticsConnectorHandle {
        fun registerEventNames(eventNames: Set<String>) {}
    }
}
