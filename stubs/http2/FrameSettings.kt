// Stand-in for a renamed library internal (grpc-okhttp framed Settings), members that app/core/TaggedHolder.kt calls.
package http2

class FrameSettings {
    @JvmField var values: Any? = IntArray(10)

    /**
     * Always false in this stub, unlike the framed Settings, which checks the index's set bit.
     */
    fun isSet(index: Int): Boolean = false
}
