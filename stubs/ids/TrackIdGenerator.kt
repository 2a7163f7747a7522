// Stand-in for a renamed library internal (media3 TsPayloadReader.TrackIdGenerator, the same as streams.TrackIdSource), for app/core/Dispatcher.kt.
package ids

typealias TrackIdGenerator = streams.TrackIdSource
