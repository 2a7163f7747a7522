// Stand-in for a renamed library internal (DivKit evaluable Color), members that app/wrapper/TypedWrapper.kt calls.
package tk

import android.graphics.Color

class a_2 {
    companion object {
        @JvmStatic fun j(text: String): Int = Color.parseColor(text)
    }
}
