// Stand-in for a renamed library internal (media3 Util.SDK_INT), members that app/notification/ContextTypeHolder.kt calls.
package platform

import android.os.Build

object SdkInfo {
    @JvmField val SDK_INT: Int = Build.VERSION.SDK_INT
}
