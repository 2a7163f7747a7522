// Stand-in for a renamed library internal of the Vungle SDK (impression listener), members that app/callbacks/SwitchingCallback.kt calls.
package com.vungle.ads.internal

import android.view.View

interface ImpressionListener {
    fun onImpression(view: View)
}
