/*
 * Provides one-argument predicates selected by kind. The shared companion instances test whether a
 * view is visible, whether a Div is anything other than a FrameDiv, or whether an item's
 * transition triggers include STATE_CHANGE. Kinds 1 and 3 behave alike, as do 2 and 4, and any
 * other kind returns Unit instead of a Boolean.
 */
package div.view

import android.view.View

import items.DivItem

import kotlin.jvm.internal.Lambda

import model.Div
import model.FrameDiv
import model.TransitionTrigger

import imaging.ImageBinder

class FilterLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), (Any?) -> Any {
    companion object {
        @JvmField val visibilityFilter = FilterLambda(1, 0)
        @JvmField val nonFrameFilter = FilterLambda(1, 1)
        @JvmField val stateChangeFilter = FilterLambda(1, 2)
        @JvmField val nonFrameItemFilter = FilterLambda(1, 3)
        @JvmField val stateChangeItemFilter = FilterLambda(1, 4)
    }

    /**
     * Builds kind 5, which has no branch of its own, so invoke returns Unit; binder is not stored.
     */
    constructor(binder: ImageBinder) : this(1, 5)

    override fun invoke(p: Any?): Any = when (kind) {
        // Only visible views pass.
        0 -> (p as View).getVisibility() == View.VISIBLE
        1 -> (p as Div) !is FrameDiv
        // A null trigger list counts as containing STATE_CHANGE, so items without triggers pass.
        2 -> (p as DivItem).div.value().transitionTriggers?.contains(TransitionTrigger.STATE_CHANGE) ?: true
        3 -> (p as Div) !is FrameDiv
        4 -> (p as DivItem).div.value().transitionTriggers?.contains(TransitionTrigger.STATE_CHANGE) ?: true
        else -> Unit
    }
}
