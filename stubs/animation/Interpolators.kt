// Stand-in for a renamed library internal (DivKit interpolator mapping), members that div/view/TransitionHolder.java calls.
package animation

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator
import model.AnimationInterpolator

object Interpolators {
    /**
     * Ignores the argument; always linear here.
     */
    @JvmStatic fun toInterpolator(interpolator: AnimationInterpolator?): TimeInterpolator = LinearInterpolator()
}
