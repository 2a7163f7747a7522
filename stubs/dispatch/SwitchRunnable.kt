// Stand-in for a renamed library internal (androidx.core FontsContract callback runnable), members that app/core/TaggedHolder.kt calls.
package dispatch

class SwitchRunnable(@JvmField val target: Any?, @JvmField val flag: Boolean, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * Running this does nothing; the androidx.core runnable passes the font result to its
     * callback.
     */
    override fun run() {}
}
