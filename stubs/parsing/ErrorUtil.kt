// Stand-in for a renamed library internal (media3 ParserException.createForMalformedManifest), members that cast/CollectionQueryListener.java calls.
package parsing

import java.io.IOException

object ErrorUtil {
    @JvmStatic fun createParseException(message: String?, cause: Throwable?): IOException = IOException(message, cause)
}
