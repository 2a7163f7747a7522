// Stand-in for a renamed library internal (media3 ExtractorOutput and TrackOutput, the same as extract's), for app/core/Dispatcher.kt.
package extractor

typealias ExtractorOutput = extract.ExtractorSink
typealias TrackOutput = extract.TrackSink
