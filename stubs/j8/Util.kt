// Stand-in for a renamed library internal (Glide Util; Glide is not served), members that app/wrapper/TypedWrapper.kt calls.
package j8

class Util {
    companion object {
        @JvmField val a = "0123456789abcdef".toCharArray()
    }
}
