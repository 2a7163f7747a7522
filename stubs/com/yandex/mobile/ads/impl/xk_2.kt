// Stand-in for a renamed library internal of the Yandex Mobile Ads SDK (exo download progress listener), members that app/callbacks/SwitchingCallback.kt calls.
package com.yandex.mobile.ads.impl

open class xk_2 {
    interface a_2 {
        fun a(bytesDownloaded: Long, estimatedFinalBytesToDownload: Long, averageBitrateBitsPerSec: Long)
    }
}
