// Stand-in for a renamed library internal (androidx.core AccessibilityNodeProviderCompat API 26 impl), members that app/adapter/ExceptionHandler.kt calls.
package s0

class Api26Helper(@JvmField val compat: Any?)
