// Stand-in for a renamed library internal (DivKit extension functions), members that div/view files call.
package extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import bitmap.CachedBitmap
import expression.ExpressionResolver
import model.DivAnimation
import transitions.Transition

object DivExtensions {
    @JvmStatic fun toCachedBitmap(drawable: PictureDrawable, uri: Uri): CachedBitmap {
        val picture = drawable.picture
        val bitmap = Bitmap.createBitmap(maxOf(1, picture.width), maxOf(1, picture.height), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawPicture(picture)
        return CachedBitmap(bitmap, 0)
    }

    /**
     * Always null in this stub, whereas DivKit builds a transition from the animation.
     */
    @JvmStatic fun toTransition(animation: DivAnimation, enter: Boolean, resolver: ExpressionResolver): Transition? = null
}
