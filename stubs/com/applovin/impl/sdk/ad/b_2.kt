// Stand-in for a renamed library internal of the AppLovin SDK, members that app/callbacks/SwitchingCallback.kt calls.
package com.applovin.impl.sdk.ad

class b_2 {
    companion object {
        @JvmStatic fun V(ad: e_2, input: com.applovin.impl.tl): Any? = null
    }
}
