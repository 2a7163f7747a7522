// Stand-in for a renamed library internal (androidx.core WindowInsetsCompat, its Impl, OnApplyWindowInsetsListener and ViewCompat.dispatchApplyWindowInsets, minified), members that app/wrapper/TypedWrapper.kt calls.
package app.notification

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class c2_2(@JvmField val a: a2, private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) {
    fun a(): Int = bottom
    fun b(): Int = left
    fun c(): Int = right
    fun d(): Int = top
}

open class a2 {
    open fun j(): Any = Insets.NONE
    open fun c(): c2_2 = c2_2(this, 0, 0, 0, 0)
}

interface v_2 {
    fun I(view: View, insets: c2_2): c2_2
}

object w0_2 {
    @JvmStatic
    fun b(view: View, insets: c2_2) {
        ViewCompat.dispatchApplyWindowInsets(view, WindowInsetsCompat.Builder()
            .setSystemWindowInsets(Insets.of(insets.b(), insets.d(), insets.c(), insets.a())).build())
    }
}
