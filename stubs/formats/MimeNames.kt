// Stand-in for a renamed library internal (media3 MimeTypes), members that app/core/Dispatcher.kt calls.
package formats

object MimeNames {
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType

    @JvmStatic
    fun normalizeMimeType(mimeType: String?): String? = mimeType?.let { androidx.media3.common.MimeTypes.normalizeMimeType(it) }

    @JvmStatic
    fun matchesMimeType(mimeType: String?): Boolean = androidx.media3.common.MimeTypes.isVideo(mimeType)
}
