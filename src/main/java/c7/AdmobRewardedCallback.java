package c7;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the AdMob rewarded ad that MainActivity preloads. */
public final class AdmobRewardedCallback extends RewardedAdLoadCallback {
    public static RewardedAd rewardedAd;

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Replaces any earlier ad, and stays null until the first load succeeds.
        rewardedAd = ad;
    }
}
