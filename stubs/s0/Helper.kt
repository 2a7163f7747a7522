// Stand-in for a renamed library internal (androidx.core AccessibilityNodeInfoCompat), type only, members that app/adapter/ExceptionHandler.kt calls.
package s0

open class Helper
