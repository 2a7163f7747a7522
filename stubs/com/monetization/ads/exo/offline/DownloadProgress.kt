// Stand-in for a renamed library internal of the Yandex Mobile Ads SDK (exo offline download progress), members that app/callbacks/SwitchingCallback.kt calls.
package com.monetization.ads.exo.offline

class DownloadProgress {
    companion object {
        @JvmStatic fun a(progress: DownloadProgress, bytesDownloaded: Long, estimatedFinalBytesToDownload: Long, averageBitrateBitsPerSec: Long) {}
    }
}
