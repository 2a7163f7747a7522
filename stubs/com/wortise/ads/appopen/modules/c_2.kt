// Stand-in for a renamed library internal of the Wortise SDK (appopen module), members that com/vungle/ads/TaskRunnable.kt calls.
package com.wortise.ads.appopen.modules

class c_2 {
    companion object {
        @JvmStatic fun a(module: c_2) {}
    }
}
