package c7;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

/** StartApp's interstitial and AppLovin's rewarded ad, preloaded by MainActivity. */
public final class AdInstances {
    /**
     * Null until set; one instance of each is shared by the whole app.
     */
    public static StartAppAd startAppInterstitial;
    public static MaxRewardedAd applovinRewarded;
}
