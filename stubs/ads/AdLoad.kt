// Stand-in for a renamed library internal (an ad SDK load listener and request; not served), members that app/dispatch3/ReplacementPolicy.kt calls.
package ads

interface AdLoadListener {
    fun onAdLoaded()
}

class AdRequest(@JvmField val adUnitId: String)
