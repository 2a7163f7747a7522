// Stand-in for the Unity Ads SDK (not served here): a load succeeds; showing a loaded placement reports started, then
// completed, as skipped unless a test has set `completes`; one not loaded reports a failure.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public static boolean completes;
    private static final Set<String> loaded = new HashSet<>();

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // Always loads; Unity Ads can report onUnityAdsFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        // Skipped unless a test sets completes; Unity reports what the viewer did.
        listener.onUnityAdsShowComplete(placementId, completes ? UnityAdsShowCompletionState.COMPLETED : UnityAdsShowCompletionState.SKIPPED);
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
