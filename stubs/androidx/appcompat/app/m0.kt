// Stand-in for a renamed library internal (appcompat AppCompatDelegateImpl, minified), members that app/core/TaggedHolder.kt and app/dispatch3/ReplacementPolicy.kt call.
package androidx.appcompat.app

import android.content.Context
import android.graphics.drawable.Drawable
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

    @JvmField var q: ActionBarRef? = null

    open fun L() {}
    open fun D() {}
    open fun z(): Context = C.context

    // The support ActionBar (minified): display options and the home-as-up indicator.
    open class ActionBarRef {
        open fun d(): Int = 0
        open fun o(resId: Int) {}
        open fun q(drawable: Drawable?) {}
    }
}
