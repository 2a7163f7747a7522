// Stand-in for a renamed library internal (viewpager2 PageAwareAccessibilityProvider), members that app/wrapper/TypedWrapper.kt calls.
package vc

class n_2(@JvmField val f: Any?)
