// Stand-in for a renamed library internal (media3 CuesWithTiming), members that app/callbacks/SwitchingCallback.kt calls.
package g4

class a_2 {
    @JvmField var a: List<*>? = null
    @JvmField var b: Long = 0
    @JvmField var c: Long = 0
}
