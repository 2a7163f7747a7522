// Stand-in for a renamed library internal (media3 ExtractorOutput), for app/core/Dispatcher.kt through extractor/Extractor.kt (stubs).
package extract

interface ExtractorSink {
    fun track(id: Int, type: Int): TrackSink
}
