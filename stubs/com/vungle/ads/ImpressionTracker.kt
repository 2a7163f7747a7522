// Stand-in for a renamed library internal of the Vungle SDK (impression tracker), members that app/callbacks/SwitchingCallback.kt calls.
package com.vungle.ads

import android.view.View

class ImpressionTracker {
    companion object {
        @JvmStatic fun a(tracker: ImpressionTracker, view: View) {}
    }
}
