// Stand-in for a renamed library internal (Firebase In-App Messaging Logging and RenewableTimer.Callback; not served), members that app/dispatch3/ReplacementPolicy.kt calls.
package inappcore

import android.util.Log

object Logging {
    @JvmStatic fun logd(message: String) {
        Log.d("FIAM.Headless", message)
    }
}

interface TimerCallback {
    fun onFinish()
}
