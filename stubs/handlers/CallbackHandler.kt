// Stand-in for a renamed library internal (a callback dispatcher), members that com/vungle/ads/TaskRunnable.kt calls.
package handlers

class CallbackHandler {
    companion object {
        @JvmStatic fun dispatch(handler: CallbackHandler) {}
    }
}
