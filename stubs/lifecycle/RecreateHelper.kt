// Stand-in for a renamed library internal (androidx.core ActivityRecreator and its lifecycle callbacks), members that com/vungle/ads/TaskRunnable.kt calls.
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object RecreateHelper {
    val mainHandler = Handler(Looper.getMainLooper())
    var relaunchMethod: Method? = null
    var stopMethod: Method? = null
    var legacyStopMethod: Method? = null
    lateinit var tokenField: Field
    lateinit var mainThreadField: Field
}

/**
 * Every callback is empty here, while the androidx.core watcher tracks the activity's start and
 * destruction for its relaunch.
 */
class RecreateWatcher(@JvmField val activity: Activity) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
