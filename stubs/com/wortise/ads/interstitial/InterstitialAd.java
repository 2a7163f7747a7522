// Stand-in for the Wortise SDK (not served here): an interstitial whose load succeeds; showAd reports shown, then dismissed.
package com.wortise.ads.interstitial;

import android.content.Context;

public class InterstitialAd {
    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    /**
     * Does nothing here, unlike Wortise, which fetches an ad.
     */
    public void loadAd() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showAd() {
        listener.onInterstitialShown(this);
        listener.onInterstitialDismissed(this);
    }

    public interface Listener {
        default void onInterstitialShown(InterstitialAd ad) {
        }

        void onInterstitialDismissed(InterstitialAd ad);
    }
}
