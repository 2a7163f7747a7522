// Stand-in for a renamed library internal (media3 TrackGroup), members that app/callbacks/SwitchingCallback.kt calls.
package b2

open class r0_2 {
    @JvmField var a: Int = 0
}
