// Stand-in for a renamed library internal (androidx.core TypefaceCompat's implementation), handing on to the served TypefaceCompat, for com/vungle/ads/TaskRunnable.kt.
package typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

object TypefaceFactory {
    val creator = Creator()

    class Creator {
        fun createFromFonts(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }
}
