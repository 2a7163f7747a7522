// Stand-in for a renamed library internal (Firebase AnalyticsConnector handle and AnalyticsConnectorImpl), members that app/wrapper/TypedWrapper.kt calls.
package hb

interface AnalyticsConnectorHandle {
    fun b(set: HashSet<Any?>?)
}

class AnalyticsConnectorImpl {
    @JvmField val b: MutableMap<String, Any?> = HashMap()
}
