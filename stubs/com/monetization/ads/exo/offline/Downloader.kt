// Stand-in for a renamed library internal of the Yandex Mobile Ads SDK (exo offline downloader), members that app/callbacks/SwitchingCallback.kt calls.
package com.monetization.ads.exo.offline

class Downloader {
    companion object {
        @JvmStatic fun b(downloader: Downloader, request: com.yandex.mobile.ads.impl.uj1, code: Int) {}
    }
}
