// Stand-in for the StartApp SDK (not served here): native ad options.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    /**
     * Settings are ignored here; StartApp applies them to the load.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
