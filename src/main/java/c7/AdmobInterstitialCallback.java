package c7;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the AdMob interstitial that MainActivity preloads, for the screen that shows it. */
public final class AdmobInterstitialCallback extends InterstitialAdLoadCallback {
    public static InterstitialAd interstitialAd;

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Each load replaces the stored ad, and a failed load leaves the field unchanged.
        interstitialAd = ad;
    }
}
