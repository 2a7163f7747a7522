// Stand-in for a renamed library internal of the Yandex Mobile Ads SDK (a request and its listener), members that app/callbacks/SwitchingCallback.kt calls.
package com.yandex.mobile.ads.impl

open class uj1 {
    interface b_2 {
        fun a(request: uj1, code: Int)
    }
}
