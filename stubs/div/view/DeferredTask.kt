// Stand-in for a renamed library internal (appcompat CascadingMenuPopup submenu runnable), members that app/adapter/ExceptionHandler.kt calls.
package div.view

class DeferredTask(
    @JvmField val owner: Any?,
    @JvmField val next: Any?,
    @JvmField val item: Any?,
    @JvmField val token: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Runnable {
    /**
     * Running this does nothing; appcompat's runnable closes the next menu, then performs the
     * item's action.
     */
    override fun run() {}
}
