// Stand-in for a renamed library internal (appcompat TintTypedArray), members that app/dispatch3/ReplacementPolicy.kt calls.
package styling

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet

class StyledAttributes(private val array: TypedArray) {
    /**
     * Plain TypedArray read; the library resolves resource ids through AppCompatResources.
     */
    fun getDrawable(index: Int): Drawable? = array.getDrawable(index)
    fun recycle() = array.recycle()

    companion object {
        @JvmStatic fun obtainStyledAttributes(set: AttributeSet?, context: Context, attrs: IntArray): StyledAttributes =
            StyledAttributes(context.obtainStyledAttributes(set, attrs))
    }
}
