// Stand-in for a renamed library internal (Glide Downsampler.DecodeCallbacks), members that app/support/ErrorWrapper.kt calls.
package decoding

import android.graphics.Bitmap
import bitmappool.BitmapRecycler

interface DecodeListener {
    fun onDecodeComplete(bitmap: Bitmap?, recycler: BitmapRecycler?)
}
