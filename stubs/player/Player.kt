// Stand-in for a renamed library internal (an ad player's focus host, an event counter and a playback observer; not served), members that app/dispatch3/ReplacementPolicy.kt calls.
package player

class AdFocusHost(@JvmField val focusController: FocusController, @JvmField val focusTarget: Any?) {
    open class FocusController {
        open fun updateFocus(target: Any?, hasFocus: Boolean) {}
    }
}

interface EventCounter {
    fun incrementCount()
}

interface PlaybackObserver {
    fun refreshState()
}
