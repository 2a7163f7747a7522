// Stand-in for a renamed library internal of the Vungle SDK (ad loader callback), members that com/vungle/ads/AdMarkupLoadListener.kt calls.
package com.vungle.ads.internal.load

import com.vungle.ads.w2_2
import model.Advertisement

interface a_2 {
    fun onFailure(error: w2_2)
    fun onSuccess(advertisement: Advertisement)
}
