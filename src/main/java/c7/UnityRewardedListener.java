package c7;

/** Notes the Unity rewarded placement that has loaded. */
public final class UnityRewardedListener extends UnityInterstitialListener {
}
