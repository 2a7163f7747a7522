package c7;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Notes the Unity placement that has loaded (interstitial), or that failed. */
public class UnityInterstitialListener implements IUnityAdsLoadListener {
    public String loadedPlacement;

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        loadedPlacement = placementId;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Any failure clears it, even a failure for a placement other than the stored one.
        loadedPlacement = null;
    }
}
