package c7;

import com.startapp.sdk.adsbase.StartAppAd;

/** StartApp's rewarded video, preloaded by MainActivity. */
public final class StartAppRewarded {
    /**
     * Null until set, and set back to null when loading fails.
     */
    public static StartAppAd rewardedAd;
}
