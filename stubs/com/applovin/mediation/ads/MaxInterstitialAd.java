// Stand-in for AppLovin MAX (not served here): an interstitial whose load succeeds; showAd reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    /**
     * Never calls back; MAX reports loaded or failed.
     */
    public void loadAd() {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        listener.onAdDisplayed(this);
        listener.onAdHidden(this);
    }
}
