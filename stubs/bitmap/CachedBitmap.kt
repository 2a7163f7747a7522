// Stand-in for a renamed library internal (DivKit CachedBitmap), members that div/view files call.
package bitmap

import android.graphics.Bitmap

class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val source: Int)
