// Stand-in for a renamed library internal (an active/held flag pair), members that com/vungle/ads/TaskRunnable.kt calls.
package flags

class ToggleState(val held: Boolean) {
    var active = false
}
