// Stand-in for the AdColony SDK (not served; no ads here): AdColony.requestAdView, AdColonyAdSize and renamed internals, members that app/core/MediaAdapter.kt calls.
package com.adcolony.sdk

class e1_2

class j3_2

class AdColonyAdSize(@JvmField val width: Int, @JvmField val height: Int)

object AdColony {
    /**
     * Never calls the listener.
     */
    @JvmStatic fun requestAdView(zoneId: String, listener: Any?, size: AdColonyAdSize, options: Any?) {}
}
