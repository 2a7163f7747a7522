// Stand-in for a renamed library internal (AdColony mediation banner request callback), members that app/core/MediaAdapter.kt calls.
package app.ads

import com.google.android.gms.ads.AdError

interface BannerRequestCallback {
    fun requestBanner()
    fun onBannerFailed(adRequestError: AdError)
}
