/*
 * Keeps the most recently loaded Yandex interstitial in a static field shared by every listener
 * instance. It is null until a load succeeds.
 */
package ja;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/** Kind 7: keeps the Yandex interstitial that MainActivity preloads. */
public final class YandexInterstitialListener implements InterstitialAdLoadListener {
    public static InterstitialAd interstitialAd;
    public final int kind;

    public YandexInterstitialListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        // A failed load also drops any earlier ad, so readers then see null.
        interstitialAd = null;
    }
}
