// Stand-in for a renamed library internal (media3 Util), members that app/support/MultiFunction.kt calls.
package media

import androidx.media3.common.util.Util

object MediaUtil {
    @JvmStatic fun parseDateTime(value: String?): Any = Util.parseXsDateTime(value!!)
}
