// Stand-in for a renamed library internal (Firebase AnalyticsConnector handle and AnalyticsConnectorImpl), members that app/wrapper/TypedWrapper.kt calls.
package hb

interface a_2 {
    fun b(set: HashSet<Any?>?)
}

class d_2 {
    @JvmField val b: MutableMap<String, Any?> = HashMap()
}
