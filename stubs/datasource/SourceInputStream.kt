// Stand-in for a renamed library internal (media3 DataSourceInputStream), type only, for app/support/MultiFunction.kt.
package datasource

import java.io.InputStream

abstract class SourceInputStream : InputStream()
