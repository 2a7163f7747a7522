// Stand-in for a renamed library internal (media3 SubtitleExtractor sample), members that app/callbacks/SwitchingCallback.kt calls.
package g4

class Sample(timeUs: Long, data: ByteArray?)
