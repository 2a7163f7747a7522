// Stand-in for a renamed library internal (Glide BitmapPool; Glide is not served), members that app/core/Dispatcher.kt calls.
package bitmap

import android.graphics.Bitmap

interface BitmapPool {
    fun put(bitmap: Bitmap)
}
