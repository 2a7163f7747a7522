// Stand-in for AppLovin MAX (not served here): a rewarded ad whose load succeeds; showAd reports displayed, then hidden,
// rewarding the user only when a test has set a reward (`reward`, none by default).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd implements MaxAd {
    public static int reward;
    private MaxRewardedAdListener listener;

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    /**
     * Never calls back; MAX reports loaded or failed.
     */
    public void loadAd() {
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        listener.onAdDisplayed(this);
        int amount = reward;
        if (amount > 0) listener.onUserRewarded(this, () -> amount);
        listener.onAdHidden(this);
    }
}
