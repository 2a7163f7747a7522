// Stand-in for a renamed library internal (androidx.core ContentInfoCompat.BuilderCompat), members that app/adapter/ExceptionHandler.kt calls.
package app.notification

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

interface ContentCallback {
    fun setFlags(flags: Int)
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}
