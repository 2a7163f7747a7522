/*
 * Global layout callback whose kind selects the action. Kind 0 passes target to cb_2.b, and any
 * other kind calls k on a g_2 target when its j is set and its f view is not visible.
 */
package ui.listeners

import android.view.View
import android.view.ViewTreeObserver

import com.inmobi.media.cb_2

import xj.g_2

class LayoutChangeListener(val target: Any, val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                cb_2.b(target as cb_2)
            }
            else -> {
                (target as g_2).also {
                    if (it.j && it.f.visibility != View.VISIBLE) {
                        it.k()
                    }
                }
            }
        }
    }
}
