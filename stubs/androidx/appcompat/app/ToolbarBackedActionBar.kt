// Stand-in for a renamed library internal (appcompat ToolbarActionBar, minified; appcompat's own ToolbarActionBar is not public), members that app/wrapper/TypedWrapper.kt calls.
package androidx.appcompat.app

import android.view.Window

class ToolbarBackedActionBar(@JvmField val b: WindowCallbackHolder) {
    class WindowCallbackHolder(@JvmField val b: Window.Callback)
}
