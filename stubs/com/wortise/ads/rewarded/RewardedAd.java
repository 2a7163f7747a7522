// Stand-in for the Wortise SDK (not served here): a rewarded ad whose load succeeds.
package com.wortise.ads.rewarded;

import android.content.Context;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
