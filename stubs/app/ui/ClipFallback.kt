// Stand-in for a renamed library internal (androidx.core ContentInfoCompat compat form), members that cast/CollectionQueryListener.java calls.
package app.ui

import android.content.ClipDescription
import android.net.Uri

class ClipFallback(@JvmField val contentUri: Uri?, @JvmField val flag: Boolean, @JvmField val description: ClipDescription?, @JvmField val linkUri: Uri?, @JvmField val kind: Int)
