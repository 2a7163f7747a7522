// Stand-in for a renamed library internal (DivKit image download callback), members that app/notification/ContextTypeHolder.kt calls.
package loading

import android.graphics.drawable.Drawable
import image.ImageSource

class ImageLoadCallback(
    @JvmField val onError: ImageSource,
    @JvmField val onSuccess: (Drawable) -> Unit,
    @JvmField val holder: Any?,
    @JvmField val errorColor: Int,
    @JvmField val onIntersection: (Drawable) -> Unit
)
