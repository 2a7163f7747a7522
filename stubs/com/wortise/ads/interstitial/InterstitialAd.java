// Stand-in for the Wortise SDK (not served here): an interstitial whose load succeeds.
package com.wortise.ads.interstitial;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
