// Stand-in for a renamed library internal (media3 SubtitleExtractor), members that app/callbacks/SwitchingCallback.kt calls.
package g4

class h_2 {
    @JvmField val c = ArrayList<g_2>()
    @JvmField var j: Long = 0
    fun b(sample: g_2) {}
}
