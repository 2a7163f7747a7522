// Stand-in for a renamed library internal (androidx.core Insets, minified), members that app/wrapper/TypedWrapper.kt calls.
package j0

class c_2 {
    companion object {
        @JvmField val e = c_2()
    }
}
