// Stand-in for a renamed library internal (viewpager2 PageAwareAccessibilityProvider), members that app/dispatch3/ReplacementPolicy.kt calls.
package pager

class PagerAccessibilityProvider(@JvmField val viewPager: Any?)
