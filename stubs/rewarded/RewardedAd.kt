// Stand-in for a renamed library internal (an ad SDK rewarded ad; not served), type only, for app/dispatch3/ReplacementPolicy.kt.
package rewarded

class RewardedAd
