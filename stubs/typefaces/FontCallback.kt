// Stand-in for a renamed library internal (androidx.core ResourcesCompat.FontCallback), type only, members that app/core/TaggedHolder.kt calls.
package typefaces

open class FontCallback
