// Stand-in for a renamed library internal (media3 Loader callback), members that app/notification/ContextTypeHolder.kt calls.
package upstream

import java.io.IOException

interface Loadable

class LoadErrorAction

object TaskLoader {
    @JvmField val DEFAULT_ERROR_ACTION = LoadErrorAction()
}

interface LoadCallback {
    fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long)
    fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)
    fun onLoadError(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction
}
