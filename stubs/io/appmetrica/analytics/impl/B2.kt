// Stand-in for a renamed library internal of the AppMetrica SDK (UsageStats reader), members that app/callbacks/SwitchingCallback.kt calls.
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager

class B2 {
    companion object {
        @JvmStatic fun c(provider: d2_2, manager: UsageStatsManager): Any? = null
    }
}
