// Stand-in for a renamed library internal (Glide Encoder and Options), members that app/notification/ContextTypeHolder.kt calls.
package encode

import java.io.File

interface Encoder {
    fun encode(data: Any, file: File, options: Options): Boolean
}

class Options
