package e7;

import android.content.Context;

import config.AppConfig;

/** Whether native-ad slots go into a list: native ads on, and for video lists also native posts. */
public final class AdPlacements {
    private AdPlacements() {}

    /**
     * Only "post_native" also needs isNativePost. Every other placement needs just isNativeAd.
     */
    public static boolean isEnabled(Context context, String placement) {
        return AppConfig.isNativeAd && (!placement.equals("post_native") || AppConfig.isNativePost);
    }
}
