// Stand-in for the AdMob SDK (not served here): a rewarded ad whose load succeeds; show reports shown, then dismissed,
// earning a reward only when a test has set one (`reward`, none by default).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static int reward;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Unlike the SDK, this throws when no content callback was set.
        callback.onAdShowedFullScreenContent();
        int amount = reward;
        if (amount > 0) {
            listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return amount;
                }

                @Override
                public String getType() {
                    return "credit";
                }
            });
        }
        callback.onAdDismissedFullScreenContent();
    }
}
