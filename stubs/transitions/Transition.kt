// Stand-in for a renamed library internal (androidx.transition Transition and TransitionSet with their fields open), members that div/view/TransitionHolder.java calls.
package transitions

import android.animation.TimeInterpolator
import android.view.View

open class Transition {
    @JvmField val targets = ArrayList<View>()
    @JvmField var duration = 0L
    @JvmField var startDelay = 0L
    @JvmField var interpolator: TimeInterpolator? = null
}

class TransitionSet : Transition() {
    @JvmField val transitions = ArrayList<Transition>()

    /**
     * Unlike androidx, passes no duration, delay or interpolator down to the child.
     */
    fun addTransition(transition: Transition): TransitionSet {
        transitions.add(transition)
        return this
    }
}
