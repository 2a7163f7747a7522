// Stand-in for a renamed library internal (media3 MimeTypes), members that app/core/TaggedHolder.kt calls.
package formats

object MimeNames {
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType
}
