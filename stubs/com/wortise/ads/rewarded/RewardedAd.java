// Stand-in for the Wortise SDK (not served here): a rewarded ad whose load succeeds; showAd reports shown, then
// dismissed, completing with a reward only when a test has set one (`reward`, none by default).
package com.wortise.ads.rewarded;

import android.content.Context;

import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {
    public static int reward;
    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Fetches nothing here, unlike Wortise; showAd does not need it.
     */
    public void loadAd() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showAd() {
        listener.onRewardedShown(this);
        if (reward > 0) listener.onRewardedCompleted(this, new Reward(reward));
        listener.onRewardedDismissed(this);
    }

    public interface Listener {
        default void onRewardedShown(RewardedAd ad) {
        }

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);
    }
}
