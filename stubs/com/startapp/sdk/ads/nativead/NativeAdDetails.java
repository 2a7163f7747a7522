// Stand-in for the StartApp SDK (not served here): a plain native ad with no assets.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
    /**
     * All assets are null here, unlike a loaded StartApp ad.
     */
    public String getImageUrl() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public boolean isApp() {
        return false;
    }
}
