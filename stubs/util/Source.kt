// Stand-in for a renamed library internal (media3 MediaSource description), members that cast/CollectionQueryListener.java calls.
package util

class Source

object SourceUtils {
    @JvmStatic fun describe(source: Source?): Any? = source
}
