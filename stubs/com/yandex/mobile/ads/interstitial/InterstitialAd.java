// Stand-in for the Yandex Mobile Ads SDK (not served here): a loaded interstitial.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
}
