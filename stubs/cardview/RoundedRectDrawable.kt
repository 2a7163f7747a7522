// Stand-in for a renamed library internal (androidx.cardview RoundRectDrawable, package-private there), members that app/support/MultiFunction.kt calls.
package cardview

import android.graphics.Rect
import android.graphics.drawable.Drawable

abstract class RoundedRectDrawable : Drawable() {
    var padding = 0f
    var insetForPadding = false
    var insetForRadius = false
    val radius = 0f

    /**
     * Does nothing here.
     */
    fun updateBounds(bounds: Rect?) {}
}
