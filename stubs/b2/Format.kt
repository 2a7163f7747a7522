// Stand-in for a renamed library internal (media3 TrackGroup), type only, members that app/adapter/ExceptionHandler.kt calls.
package b2

open class Format
