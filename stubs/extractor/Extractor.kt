// Stand-in for a renamed library internal (media3 ExtractorInput, TrackOutput.CryptoData and SeekMap.Unseekable, served), for app/dispatch3/ReplacementPolicy.kt; ExtractorOutput and TrackOutput are extract's, for app/core/Dispatcher.kt.
package extractor

typealias CryptoData = androidx.media3.extractor.TrackOutput.CryptoData
typealias ExtractorInput = androidx.media3.extractor.ExtractorInput
typealias UnseekableSeekMap = androidx.media3.extractor.SeekMap.Unseekable
typealias ExtractorOutput = extract.ExtractorSink
typealias TrackOutput = extract.TrackSink
