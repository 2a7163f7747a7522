// Stand-in for a renamed library internal (media3 SubtitleParser, its output options, Subtitle and CuesWithTiming), members that app/core/MediaAdapter.kt calls.
package app.subtitles

import app.callbacks.SwitchingCallback
import app.frames.Frame
import app.io.Sink

class Reader

interface FrameData

class FrameGroup(val cues: List<Frame>, val startTimeUs: Long, val durationUs: Long)

interface CueParser {
    fun decodeBytes(bs: ByteArray, reader: Reader, callback: SwitchingCallback)
    fun createFrame(offset: Int, length: Int, bs: ByteArray): FrameData
    fun decodeImageFrames(data: ByteArray, offset: Int, length: Int, reader: Reader, sink: Sink)
    fun getProtocolVersion(): Int
    fun reset()
}
