// Stand-in for a renamed library internal (androidx.activity ActivityResultCallback, minified), members that app/wrapper/TypedWrapper.kt calls.
package g

interface ActivityResultCallback {
    fun c(result: Any?)
}
