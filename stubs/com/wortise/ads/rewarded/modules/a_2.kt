// Stand-in for a renamed library internal of the Wortise SDK (AdMob rewarded module), members that app/callbacks/SwitchingCallback.kt calls.
package com.wortise.ads.rewarded.modules

import com.google.android.gms.ads.rewarded.RewardItem

class a_2 {
    companion object {
        @JvmStatic fun a(module: a_2, rewardItem: RewardItem) {}
    }
}

// Wortise rewarded module task, members that com/vungle/ads/TaskRunnable.kt calls.
class b_2 {
    companion object {
        @JvmStatic fun a(module: b_2) {}
    }
}
