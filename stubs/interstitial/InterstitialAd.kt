// Stand-in for a renamed library internal (an ad SDK interstitial ad; not served), type only, for app/dispatch3/ReplacementPolicy.kt.
package interstitial

class InterstitialAd
