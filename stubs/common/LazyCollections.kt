// Stand-in for a renamed library internal (androidx.core TypefaceCompatUtil.mmap and Kotlin listOf), handing on to the served androidx.core, for com/vungle/ads/TaskRunnable.kt.
package common

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

object LazyCollections {
    @JvmStatic fun mapFile(context: Context, uri: Uri): ByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri)
    @JvmStatic fun listOf(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
}
