// Stand-in for a renamed library internal (an ad SDK load listener and request; not served), members that app/wrapper/TypedWrapper.kt calls.
package yh

interface b_2 {
    fun onAdLoaded()
}

class c_2(@JvmField val a: Any?)
