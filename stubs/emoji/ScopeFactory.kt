// Stand-in for a renamed library internal (emoji2 MetadataRepo), members that com/vungle/ads/TaskRunnable.kt calls.
package emoji

class ScopeFactory(val typeface: android.graphics.Typeface, val metadataList: Any?)
