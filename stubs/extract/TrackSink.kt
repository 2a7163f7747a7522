// Stand-in for a renamed library internal (media3 TrackOutput), type only, for app/core/Dispatcher.kt through extractor/Extractor.kt (stubs).
package extract

interface TrackSink
