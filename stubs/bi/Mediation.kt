// Stand-in for a renamed library internal (an ad SDK mediation ad and rewarded ad; not served), members that app/wrapper/TypedWrapper.kt calls.
package bi

class MediationAd

class MediationRewardedAd(@JvmField val c: RewardCallback) {
    interface RewardCallback {
        fun onUserEarnedReward()
    }
}
