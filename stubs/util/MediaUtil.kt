// Stand-in for a renamed library internal (media3 Assertions/Log checks, ColorParser, Consumer, ParsableByteArray and Util; the last three hand on to the served media3), members that app/core/Dispatcher.kt calls.
package util

import android.util.Log
import java.nio.charset.Charset

object Checks {
    @JvmStatic fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic fun checkWithMessage(message: String, expression: Boolean) = mediautil.MediaChecks.checkArgument(message, expression)

    @JvmStatic fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}

object ColorParser {
    @JvmStatic fun parseCssColor(value: String, alphaFirst: Boolean): Int = androidx.media3.common.util.ColorParser.parseCssColor(value)
}

interface Consumer

// The served ParsableByteArray is final; this one hands each call on to it.
class ParsableByteArray {
    @JvmField val bytes = androidx.media3.common.util.ParsableByteArray()
    val data: ByteArray get() = bytes.data
    val position: Int get() = bytes.position
    val limit: Int get() = bytes.limit()

    fun reset(limit: Int, data: ByteArray) = bytes.reset(data, limit)
    fun setPosition(position: Int) = bytes.setPosition(position)
    fun bytesLeft(): Int = bytes.bytesLeft()
    fun readLine(charset: Charset): String? = bytes.readLine(charset)
    fun readString(length: Int, charset: Charset): String = bytes.readString(length, charset)
}

object Util {
    @JvmField val sdkInt = androidx.media3.common.util.Util.SDK_INT
}
