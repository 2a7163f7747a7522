// Stand-in for a renamed library internal (Guava BaseEncoding), members that app/wrapper/TypedWrapper.kt calls.
package xa

import android.util.Base64

class e_2 {
    fun c(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    companion object {
        @JvmField val d = e_2()
    }
}
