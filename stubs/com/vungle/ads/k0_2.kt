// Stand-in for a renamed library internal of the Vungle SDK (impression tracker), members that app/callbacks/SwitchingCallback.kt calls.
package com.vungle.ads

import android.view.View

class k0_2 {
    companion object {
        @JvmStatic fun a(tracker: k0_2, view: View) {}
    }
}
