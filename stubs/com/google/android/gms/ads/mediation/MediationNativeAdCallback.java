// Stand-in for the AdMob SDK (not served here): a mediation adapter's native ad events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onVideoComplete();
}
