// Stand-in for a renamed library internal (media3 MimeTypes), members that app/notification/ContextTypeHolder.kt calls.
package mime

object MimeTypeUtils {
    @JvmStatic fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image/") == true
}
