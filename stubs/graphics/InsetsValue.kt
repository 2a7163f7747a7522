// Stand-in for a renamed library internal (androidx.core Insets), type only, members that app/core/TaggedHolder.kt calls.
package graphics

open class InsetsValue
