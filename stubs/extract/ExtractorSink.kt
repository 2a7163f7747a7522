// Stand-in for a renamed library internal (media3 ExtractorOutput), members that app/core/TaggedHolder.kt calls.
package extract

interface ExtractorSink {
    fun track(id: Int, type: Int): TrackSink
}
