// Stand-in for a renamed library internal (media3 DataSourceInputStream), members that cast/CollectionQueryListener.java calls.
package stream

import java.io.InputStream

open class InputSource : InputStream() {
    override fun read(): Int = -1
}
