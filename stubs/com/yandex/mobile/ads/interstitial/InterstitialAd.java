// Stand-in for the Yandex Mobile Ads SDK (not served here): a loaded interstitial; show reports shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Shown and dismissed at once; Yandex waits for the user.
     */
    public void show(Activity activity) {
        listener.onAdShown();
        listener.onAdDismissed();
    }
}
