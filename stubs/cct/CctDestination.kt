// Stand-in for a renamed library internal (datatransport CCTDestination; not served), members that app/core/Dispatcher.kt calls.
package cct

object CctDestination {
    @JvmField val LEGACY = "cct"
}
