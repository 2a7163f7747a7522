// Stand-in for a renamed library internal (emoji2 FontRequestMetadataLoader), on the served androidx.core FontInfo, members that com/vungle/ads/TaskRunnable.kt calls.
package fontload

import android.content.Context
import androidx.core.provider.FontsContractCompat
import emoji.ScopeFactory

class FontMetadataLoader(val context: Context, private val fontInfo: FontsContractCompat.FontInfo) {
    val lock = Any()
    var callback: Callback? = null

    /**
     * Returns the FontInfo given at construction; emoji2 queries the font provider instead.
     */
    fun fetchFonts(): FontsContractCompat.FontInfo = fontInfo
    fun cleanUp() {}

    interface Callback {
        fun onLoaded(metadata: ScopeFactory)
        fun onFailed(error: Throwable)
    }
}
