// Stand-in for a renamed library internal (androidx.core AccessibilityNodeProviderCompat API 19 impl), members that app/adapter/ExceptionHandler.kt calls.
package s0

class Api24Helper(@JvmField val compat: Any?)
