// Stand-in for a renamed library internal (media3 SubtitleExtractor), members that app/callbacks/SwitchingCallback.kt calls.
package g4

class SubtitleExtractor {
    @JvmField val samples = ArrayList<Sample>()
    @JvmField var j: Long = 0
    fun writeToOutput(sample: Sample) {}
}
