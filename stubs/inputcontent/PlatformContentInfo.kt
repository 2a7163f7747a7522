// Stand-in for a renamed library internal (androidx.core ContentInfoCompat platform form), members that cast/CollectionQueryListener.java calls.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

class PlatformContentInfo(@JvmField val contentUri: Uri?, @JvmField val description: ClipDescription?, @JvmField val linkUri: Uri?)
