// Stand-in for a renamed library internal (media3 CueEncoder entry point), members that app/callbacks/SwitchingCallback.kt calls.
package nm

open class c_2 {
    companion object {
        @JvmStatic fun p(cues: List<*>?, durationUs: Long): ByteArray? = null
    }
}
