// Stand-in for a renamed library internal of the Vungle SDK (base ad and its error), members that com/vungle/ads/AdMarkupLoadListener.kt and TaskRunnable.kt call.
package com.vungle.ads

import model.Advertisement

open class n0_2 {
    fun onLoadFailure(ad: n0_2, error: w2_2) {}
    fun onAdLoaded(advertisement: Advertisement) {}
    fun onLoadSuccess(ad: n0_2, adMarkup: String) {}

    companion object {
        @JvmStatic fun b(ad: n0_2) {}
    }
}

class w2_2

// Vungle SDK internals, members that com/vungle/ads/TaskRunnable.kt calls.
class t_2 {
    companion object {
        @JvmStatic fun b(result: tasks.TaskResult) {}
    }
}
