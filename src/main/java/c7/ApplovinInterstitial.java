package c7;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** The AppLovin interstitial that MainActivity preloads. */
public final class ApplovinInterstitial {
    /**
     * Null until set; one instance is shared by all screens.
     */
    public static MaxInterstitialAd interstitialAd;
}
