// Stand-in for a renamed library internal of the Yandex Mobile Ads SDK (exo offline download progress), members that app/callbacks/SwitchingCallback.kt calls.
package com.monetization.ads.exo.offline

class e_2 {
    companion object {
        @JvmStatic fun a(progress: e_2, bytesDownloaded: Long, estimatedFinalBytesToDownload: Long, averageBitrateBitsPerSec: Long) {}
    }
}
