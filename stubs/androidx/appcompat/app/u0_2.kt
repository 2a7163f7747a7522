// Stand-in for a renamed library internal (appcompat ToolbarActionBar, minified), members that app/wrapper/TypedWrapper.kt calls.
package androidx.appcompat.app

import android.view.Window

class u0_2(@JvmField val b: WindowCallbackHolder) {
    class WindowCallbackHolder(@JvmField val b: Window.Callback)
}
