// Stand-in for a renamed library internal (the platform InputConnection under this name; emoji2 MetadataRepo), for app/support/ErrorWrapper.kt and com/vungle/ads/TaskRunnable.kt.
package emoji

typealias BatchEditConnection = android.view.inputmethod.InputConnection

// emoji2 MetadataRepo, members that com/vungle/ads/TaskRunnable.kt calls.
class ScopeFactory(val typeface: android.graphics.Typeface, val metadataList: Any?)
