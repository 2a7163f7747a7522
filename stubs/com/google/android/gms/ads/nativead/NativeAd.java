// Stand-in for the AdMob SDK (not served here): a plain native ad with no assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Every asset getter returns null, unlike AdMob, whose loaded native ads carry their assets.
 */
public class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
