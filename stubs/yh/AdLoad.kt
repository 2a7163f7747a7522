// Stand-in for a renamed library internal (an ad SDK load listener and request; not served), members that app/wrapper/TypedWrapper.kt calls.
package yh

interface AdLoadListener {
    fun onAdLoaded()
}

class AdRequest(@JvmField val a: Any?)
