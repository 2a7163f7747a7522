// Stand-in for a renamed library internal (appcompat AppCompatDelegateImpl, minified), members that app/core/TaggedHolder.kt calls.
package androidx.appcompat.app

import android.view.View
import android.view.ViewGroup
import android.view.Window
import actionmode.ModeHandle
import viewcompat.PropertyAnimator

open class m0 {
    lateinit var C: ViewGroup
    lateinit var n: Window
    @JvmField var y: Any? = null
    @JvmField var z: Runnable? = null
    @JvmField var x: View? = null
    @JvmField var A: PropertyAnimator? = null
    @JvmField var p: Any? = null
    @JvmField var w: ModeHandle? = null

    open fun L() {}
}
