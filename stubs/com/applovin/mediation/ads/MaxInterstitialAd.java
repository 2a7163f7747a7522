// Stand-in for AppLovin MAX (not served here): an interstitial whose load succeeds.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }
}
