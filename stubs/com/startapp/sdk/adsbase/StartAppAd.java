// Stand-in for the StartApp SDK (not served here): a full-screen ad whose load succeeds; showAd reports displayed, then
// hidden; a rewarded video is completed only when a test has set it (`rewardCompleted`, false by default).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public static boolean rewardCompleted;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        // Always succeeds; StartApp can call onFailedToReceiveAd instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Shows even when nothing is loaded, and always returns true.
     */
    public boolean showAd(AdDisplayListener listener) {
        listener.adDisplayed(this);
        if (videoListener != null && rewardCompleted) videoListener.onVideoCompleted();
        listener.adHidden(this);
        return true;
    }

    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }
}
