// Stand-in for a renamed library internal (kotlinx.coroutines CoroutineScope() and launch), members that app/core/MediaAdapter.kt calls.
package app.coroutines

import app.images.ImageLoadTask
import app.scopes.TaskScope

object CoroutineSupport {
    @JvmStatic fun createScope(): TaskScope = object : TaskScope {}
    @JvmStatic fun launch(scope: TaskScope, context: Any?, start: Int, block: ImageLoadTask, mask: Int): Any? = null
}
