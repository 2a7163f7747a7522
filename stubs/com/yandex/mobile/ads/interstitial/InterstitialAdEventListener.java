// Stand-in for the Yandex Mobile Ads SDK (not served here): show events.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
    default void onAdShown() {
    }

    void onAdDismissed();
}
