// Stand-in for the Yandex Mobile Ads SDK (not served here): a load succeeds with a plain interstitial.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        // Always succeeds; Yandex can call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new InterstitialAd()));
    }
}
