// Stand-in for the Wortise SDK (not served here): a load succeeds; showAd reports shown, then dismissed.
package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public class InterstitialAd {
    private Listener listener;
    private boolean available;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            available = true;
            if (listener != null) {
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public boolean isAvailable() {
        return available;
    }

    public void showAd() {
        available = false;
        if (listener != null) {
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public interface Listener {
        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);
    }
}
