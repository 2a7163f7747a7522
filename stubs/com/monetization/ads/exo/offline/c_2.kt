// Stand-in for a renamed library internal of the Yandex Mobile Ads SDK (exo offline downloader), members that app/callbacks/SwitchingCallback.kt calls.
package com.monetization.ads.exo.offline

class c_2 {
    companion object {
        @JvmStatic fun b(downloader: c_2, request: com.yandex.mobile.ads.impl.uj1, code: Int) {}
    }
}
