// Stand-in for AppLovin MAX (not served here): a rewarded ad whose load succeeds.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxRewardedAd {
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void loadAd() {
    }
}
