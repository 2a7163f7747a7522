// Stand-in for a renamed library internal (media3 Format.Builder), for app/core/Dispatcher.kt through common/Common.kt (stubs).
package formats

class FormatDraft {
    @JvmField var id: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var selectionFlags: Int = 0
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel: Int = 0
    @JvmField var initializationData: List<ByteArray>? = null
}
