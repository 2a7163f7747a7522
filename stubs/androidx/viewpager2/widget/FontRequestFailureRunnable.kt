// Stand-in for a renamed library internal (androidx.core font-request failure runnable, minified), members that app/core/TaggedHolder.kt calls.
package androidx.viewpager2.widget

class FontRequestFailureRunnable(@JvmField val target: Any?, @JvmField val code: Int, @JvmField val kind: Int) : Runnable {
    /**
     * Empty here; androidx.core passes the failure code to the callback.
     */
    override fun run() {}
}
