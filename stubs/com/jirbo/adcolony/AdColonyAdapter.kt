// Stand-in for the AdColony AdMob adapter (not served; no ads here), members that app/core/MediaAdapter.kt calls.
package com.jirbo.adcolony

class AdColonyAdapter {
    @JvmField var bannerListener: Any? = null
}
