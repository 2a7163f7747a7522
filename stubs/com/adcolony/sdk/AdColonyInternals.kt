// Stand-in for renamed library internals of the AdColony SDK (not served; no ads here), members that app/core/MediaAdapter.kt calls.
package com.adcolony.sdk

class e1_2

class j3_2

class h_2(@JvmField val a: Int, @JvmField val b: Int)

object g_2 {
    @JvmStatic fun g(zoneId: String, listener: Any?, size: h_2, options: Any?) {}
}
