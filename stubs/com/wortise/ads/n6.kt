// Stand-in for a renamed library internal of the Wortise SDK, members that com/vungle/ads/TaskRunnable.kt calls.
package com.wortise.ads

class n6 {
    companion object {
        @JvmStatic fun b(task: n6) {}
    }
}
