// Stand-in for a renamed library internal (Firebase Auth token refresher; Firebase is not served), members that app/adapter/ExceptionHandler.kt calls.
package a6

import android.os.Handler

class Holder {
    @JvmField val refreshState = RefreshSchedule()

    class RefreshSchedule {
        @JvmField var delaySeconds = 0L
        @JvmField var nextRefreshAt = 0L
        lateinit var handler: Handler
        lateinit var refreshTask: Runnable
    }
}
