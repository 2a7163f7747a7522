// Stand-in for a renamed library internal (media3 SubtitleExtractor), members that app/callbacks/SwitchingCallback.kt calls.
package g4

class SubtitleExtractor {
    @JvmField val c = ArrayList<Sample>()
    @JvmField var j: Long = 0
    fun b(sample: Sample) {}
}
