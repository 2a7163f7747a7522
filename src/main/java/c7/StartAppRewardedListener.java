package c7;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Drops StartApp's rewarded video when it fails to load. */
public final class StartAppRewardedListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {}

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Null marks that no rewarded video is ready.
        StartAppRewarded.rewardedAd = null;
    }
}
