// Stand-in for a renamed library internal (DivKit views), members that div/view files call.
package widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView

class GifImageView(context: Context) : ImageView(context) {
    @JvmName("setGifUrl\$div_release") fun setGifUrl(url: Uri?) {}
    fun setImage(bitmap: Bitmap?) = setImageBitmap(bitmap)
}

class UrlImageView(context: Context) : ImageView(context) {
    @JvmName("setImageUrl\$div_release") fun setImageUrl(url: Uri?) {}
    @JvmName("setCurrentBitmapWithoutFilters\$div_release") fun setCurrentBitmapWithoutFilters(bitmap: Bitmap?) {}
}

class SliderView {
    @JvmField val listeners = ArrayList<Any?>()
    fun setValue(value: Float, animated: Boolean, fromUser: Boolean) {}
    fun setSecondaryValue(value: Float?, animated: Boolean, fromUser: Boolean) {}
}

class InputView(context: Context) : EditText(context) {
    var enabled: Boolean
        @JvmName("getEnabledState") get() = isEnabled
        @JvmName("setEnabledState") set(value) { isEnabled = value }
}

class PathHolderView(context: Context) : android.widget.FrameLayout(context) {
    var path: Any? = null
}

interface ClippableView {
    var needClipping: Boolean
}

class LinearContainerView(context: Context) : android.widget.LinearLayout(context)

class WrapContainerView {
    var wrapDirection = 0
}

class GridContainerView {
    var columnCount = 0
}

object BlockingTouchInterceptor

class InterceptingView {
    var onInterceptTouchEventListener: Any? = null
}
