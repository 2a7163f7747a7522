// Stand-in for a renamed library internal (appcompat ActionBarDrawerToggle.Delegate, minified), members that app/dispatch3/ReplacementPolicy.kt calls.
package androidx.appcompat.app

import android.content.Context
import android.graphics.drawable.Drawable

interface d_2 {
    fun f(): Context?
    fun g(): Boolean
    fun p(options: Int)
    fun n(): Drawable?
    fun i(drawable: Drawable?, indicator: Int)
}
