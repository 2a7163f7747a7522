// Stand-in for a renamed library internal (Firebase analytics connector listener), members that app/wrapper/TypedWrapper.kt calls.
package ib

interface AnalyticsConnectorListener {
    fun a(names: Set<*>)
}
