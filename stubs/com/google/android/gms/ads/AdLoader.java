// Stand-in for the AdMob SDK (not served here): native ads load at once (posted to the main thread) as plain ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private NativeAd.OnNativeAdLoadedListener listener;
    private int pending;

    public boolean isLoading() {
        return pending > 0;
    }

    /** Delivers count plain native ads; isLoading() stays true until the last one is delivered. */
    public void loadAds(AdRequest request, int count) {
        pending = count;
        new Handler(Looper.getMainLooper()).post(() -> {
            while (pending > 0) {
                pending--;
                listener.onNativeAdLoaded(new NativeAd());
            }
        });
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
