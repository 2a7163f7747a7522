// Stand-in for a renamed library internal (media3 TrackOutput), type only, members that app/core/TaggedHolder.kt calls.
package extract

interface TrackSink
