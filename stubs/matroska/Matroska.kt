// Stand-in for a renamed library internal (media3 MatroskaExtractor, its Track and VarintReader, and LongArray; their members are private there), members that app/dispatch3/ReplacementPolicy.kt calls.
package matroska

import android.util.SparseArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput

class LongList(capacity: Int) {
    private var values = LongArray(capacity)
    private var size = 0

    fun add(value: Long) {
        if (size == values.size) values = values.copyOf(size * 2 + 1)
        values[size++] = value
    }
}

class VarintReader {
    @JvmField var lastLength = 0

    /**
     * Always 0 and reads nothing, while media3 reads an EBML varint and records its length.
     */
    fun readUnsignedVarint(input: ExtractorInput, allowEndOfInput: Boolean, removeLengthMask: Boolean, maximumAllowedLength: Int): Long = 0L
}

class Track {
    @JvmField var type = 0
    @JvmField var number = 0
    @JvmField var codecId: String? = null
    @JvmField var codecPrivate: ByteArray? = null
    @JvmField var cryptoData: TrackOutput.CryptoData? = null
    @JvmField var output: TrackOutput? = null
    @JvmField var flagDefault = false
    @JvmField var flagForced = false
    @JvmField var language: String? = null
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var displayWidth = 0
    @JvmField var displayHeight = 0
    @JvmField var displayUnit = 0
    @JvmField var stereoMode = 0
    @JvmField var projectionType = 0
    @JvmField var projectionData: ByteArray? = null
    @JvmField var projectionPoseYaw = 0f
    @JvmField var projectionPosePitch = 0f
    @JvmField var projectionPoseRoll = 0f
    @JvmField var hasColorInfo = false
    @JvmField var bitsPerChannel = 0
    @JvmField var colorSpace = 0
    @JvmField var colorTransfer = 0
    @JvmField var colorRange = 0
    @JvmField var maxContentLuminance = 0
    @JvmField var maxFrameAverageLuminance = 0
    @JvmField var primaryRChromaticityX = 0f
    @JvmField var primaryRChromaticityY = 0f
    @JvmField var primaryGChromaticityX = 0f
    @JvmField var primaryGChromaticityY = 0f
    @JvmField var primaryBChromaticityX = 0f
    @JvmField var primaryBChromaticityY = 0f
    @JvmField var whitePointChromaticityX = 0f
    @JvmField var whitePointChromaticityY = 0f
    @JvmField var maxMasteringLuminance = 0f
    @JvmField var minMasteringLuminance = 0f
    @JvmField var channelCount = 0
    @JvmField var audioBitDepth = 0
    @JvmField var sampleRate = 0
    @JvmField var codecDelayNs = 0L
    @JvmField var seekPreRollNs = 0L
    @JvmField var defaultSampleDurationNs = 0
    @JvmField var maxBlockAdditionId = 0
    @JvmField var blockAddIdType = 0
    @JvmField var dolbyVisionConfigBytes: ByteArray? = null
    @JvmField var sampleStrippedBytes: ByteArray? = null
    @JvmField var hasContentEncryption = false
    @JvmField var waitingForDtsAnalysis = false
}

class MatroskaExtractor {
    lateinit var extractorOutput: ExtractorOutput
    lateinit var currentTrack: Track
    @JvmField val tracks = SparseArray<Track>()
    @JvmField val varintReader = VarintReader()
    @JvmField val scratch = ParsableByteArray(4)
    @JvmField val blockAdditionalData = ParsableByteArray()
    @JvmField val seekEntryIdBytes = ParsableByteArray(4)
    @JvmField var timecodeScale = 1000000L
    @JvmField var durationUs = -9223372036854775807L
    @JvmField var segmentContentPosition = -1L
    @JvmField var segmentContentSize = -1L
    @JvmField var seekEntryId = -1
    @JvmField var seekEntryPosition = -1L
    @JvmField var seekForCuesEnabled = false
    @JvmField var seekForCues = false
    @JvmField var cuesContentPosition = -1L
    @JvmField var sentSeekMap = false
    @JvmField var seenClusterPositionForCurrentCuePoint = false
    @JvmField var cueTimesUs = LongList(0)
    @JvmField var cueClusterPositions = LongList(0)
    @JvmField var clusterTimecodeUs = -9223372036854775807L
    @JvmField var blockState = 0
    @JvmField var blockTimeUs = 0L
    @JvmField var blockDurationUs = 0L
    @JvmField var blockSampleIndex = 0
    @JvmField var blockSampleCount = 0
    @JvmField var blockSampleSizes = IntArray(1)
    @JvmField var blockTrackNumber = 0
    @JvmField var blockTrackNumberLength = 0
    @JvmField var blockFlags = 0
    @JvmField var blockAdditionalId = 0
    @JvmField var blockHasReferenceBlock = false
    @JvmField var blockGroupDiscardPaddingNs = 0L

    /**
     * Both checks are empty here, while media3 throws a ParserException outside a track entry or
     * the cues.
     */
    fun assertInTrackEntry(id: Int) {}
    fun assertInCues(id: Int) {}
    /**
     * A plain product, so 5 at the default scale 1000000 gives 5000, while media3 uses
     * scaleLargeTimestamp and throws while the scale is unset.
     */
    fun scaleTimecodeToUs(timecode: Long): Long = timecode * timecodeScale / 1000
    /**
     * These read and write nothing, and writeSampleData returns 0, while media3 fills scratch and
     * sends samples to the track output.
     */
    fun readScratch(input: ExtractorInput, requiredLength: Int) {}
    fun writeSampleData(input: ExtractorInput, track: Track, size: Int, isBlockGroup: Boolean): Int = 0
    fun commitSampleToOutput(track: Track, timeUs: Long, flags: Int, size: Int, offset: Int) {}
}
