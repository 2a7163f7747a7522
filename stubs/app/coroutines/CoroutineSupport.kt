// Stand-in for a renamed library internal (kotlinx.coroutines CoroutineScope() and launch), members that app/core/MediaAdapter.kt calls.
package app.coroutines

import app.images.ImageLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineSupport {
    @JvmStatic fun createScope(): CoroutineScope = CoroutineScope(EmptyCoroutineContext)
    /**
     * Never runs the block, unlike kotlinx launch.
     */
    @JvmStatic fun launch(scope: CoroutineScope, context: Any?, start: Int, block: ImageLoadTask, mask: Int): Any? = null
}
