// Stand-in for a renamed library internal (an ad SDK cache load task; not served), members that app/dispatch3/ReplacementPolicy.kt calls.
package relay

class AdLoadTask(@JvmField val store: Any?, @JvmField val request: Any?, @JvmField val ad: Any?)
