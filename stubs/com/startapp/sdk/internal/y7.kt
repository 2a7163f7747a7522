// Stand-in for a renamed library internal of the StartApp SDK (AdMob reward relay), members that app/callbacks/SwitchingCallback.kt calls.
package com.startapp.sdk.internal

import com.google.android.gms.ads.rewarded.RewardItem

class y7 {
    companion object {
        @JvmStatic fun a(target: y7, rewardItem: RewardItem) {}
    }
}
