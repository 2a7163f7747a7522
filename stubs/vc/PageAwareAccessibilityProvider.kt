// Stand-in for a renamed library internal (viewpager2 PageAwareAccessibilityProvider), members that app/wrapper/TypedWrapper.kt calls.
package vc

class PageAwareAccessibilityProvider(@JvmField val f: Any?)
