// Stand-in for a renamed library internal (Glide Downsampler.DecodeCallbacks and RecyclableBufferedInputStream; Glide is not served), members that app/core/Dispatcher.kt calls.
package decode

import android.graphics.Bitmap
import bitmap.BitmapPool

interface DecodeCallbacks {
    fun onObtainBounds()
    fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapPool)
}

class RecyclableBufferedInputStream(@JvmField val buf: ByteArray) {
    @JvmField var markLimit = 0
}
