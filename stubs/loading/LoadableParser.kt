// Stand-in for a renamed library internal (media3 ParsingLoadable.Parser), members that app/support/MultiFunction.kt calls.
package loading

import android.net.Uri
import datasource.SourceInputStream

interface LoadableParser {
    fun parse(uri: Uri, stream: SourceInputStream): Any
}
