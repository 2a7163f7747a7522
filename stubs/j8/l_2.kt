// Stand-in for a renamed library internal (Glide Util; Glide is not served), members that app/wrapper/TypedWrapper.kt calls.
package j8

class l_2 {
    companion object {
        @JvmField val a = "0123456789abcdef".toCharArray()
    }
}
