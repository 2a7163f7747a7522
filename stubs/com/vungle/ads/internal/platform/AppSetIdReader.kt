// Stand-in for a renamed library internal of the Vungle SDK (platform AppSet id reader), members that app/callbacks/SwitchingCallback.kt calls.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class AppSetIdReader {
    companion object {
        @JvmStatic fun b(platform: AppSetIdReader, info: AppSetIdInfo) {}
    }
}
