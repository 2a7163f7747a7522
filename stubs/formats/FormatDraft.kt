// Stand-in for a renamed library internal (media3 Format.Builder), members that app/core/TaggedHolder.kt calls.
package formats

class FormatDraft {
    @JvmField var id: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var selectionFlags: Int = 0
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel: Int = 0
    @JvmField var initializationData: List<ByteArray>? = null
}
