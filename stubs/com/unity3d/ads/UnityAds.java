// Stand-in for the Unity Ads SDK (not served here): a load succeeds.
package com.unity3d.ads;

import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }
}
