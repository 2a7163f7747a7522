package c7;

import com.wortise.ads.interstitial.InterstitialAd;
import com.wortise.ads.rewarded.RewardedAd;

/** Wortise's interstitial and rewarded ads, preloaded by MainActivity. */
public final class WortiseAds {
    /**
     * Null until set; each field holds one ad shared by the app.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;
}
