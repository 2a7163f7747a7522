// Stand-in for the Wortise SDK (not served here): a load succeeds; showAd reports shown, then dismissed.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public class RewardedAd {
    private Listener listener;
    private boolean available;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            available = true;
            if (listener != null) {
                listener.onRewardedLoaded(this);
            }
        });
    }

    public boolean isAvailable() {
        return available;
    }

    public void showAd() {
        available = false;
        if (listener != null) {
            listener.onRewardedShown(this);
            listener.onRewardedDismissed(this);
        }
    }

    public interface Listener {
        void onRewardedLoaded(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedShown(RewardedAd ad);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedClicked(RewardedAd ad);
    }
}
