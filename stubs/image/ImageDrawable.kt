// Stand-in for a renamed library internal (DivKit scaling image drawable), members that div/view/DispatchLambda.kt calls.
package image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ImageDrawable : Drawable() {
    var bitmap: Bitmap? = null
    var cachedImage: Any? = null
    var bitmapChanged = false

    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Drawable") override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
