// Stand-in for a renamed library internal (media3 DashSegmentIndex), members that app/adapter/ExceptionHandler.kt calls.
package m2

import n2.Track

interface Source {
    fun getTimeout(timeToFirstByteEstimateUs: Long, elapsedRealtimeEpochOffsetMs: Long): Long
    fun getPosition(timeToFirstByteEstimateUs: Long): Long
    fun getDuration(segmentNumber: Long, periodDuration: Long): Long
    fun getPaddingLength(elapsedRealtimeEpochOffsetMs: Long, estimatedPacketCount: Long): Long
    fun getZero(): Long
    fun getRatio(estimatedPacketCount: Long, maxPacketsAsSequence: Long): Long
    fun getOffset(elapsedRealtimeEpochOffsetMs: Long, timeToFirstByteEstimateUs: Long): Long
    fun getMultiplier(elapsedRealtimeEpochOffsetMs: Long): Long
    fun getDataSource(startTimeUs: Long): Track
    fun isExplicit(): Boolean
}
