// Stand-in for a renamed library internal of the Vungle SDK, members that com/vungle/ads/TaskRunnable.kt calls.
package com.vungle.ads.internal.util

class h_2 {
    companion object {
        @JvmStatic fun a(task: h_2) {}
    }
}
