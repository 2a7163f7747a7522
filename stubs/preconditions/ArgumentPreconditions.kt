// Stand-in for a renamed library internal (grpc-okhttp OkHttpFrameLogger.Direction), members that app/core/TaggedHolder.kt calls.
package preconditions

object ArgumentPreconditions {
    @JvmStatic
    fun directionName(direction: Int): String = if (direction == 1) "INBOUND" else "OUTBOUND"
}
