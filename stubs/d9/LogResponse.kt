// Stand-in for a renamed library internal (datatransport CCT LogResponse), members that app/callbacks/SwitchingCallback.kt calls.
package d9

import java.io.Reader

class LogResponse {
    @JvmField var nextRequestWaitMillis: Long = 0

    companion object {
        /**
         * Ignores the reader; CCT parses nextRequestWaitMillis from it.
         */
        @JvmStatic fun fromJson(reader: Reader): LogResponse = LogResponse()
    }
}
