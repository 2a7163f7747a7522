// Stand-in for a renamed library internal (media3 MediaSource description), members that cast/CollectionQueryListener.java calls.
package util

class Source

object SourceUtils {
    @JvmStatic fun describe(source: Source?): Any? = source
}

// Kotlin stdlib listOf(x), members that div/view/DispatchLambda.kt calls.
object LazyCollections {
    @JvmStatic fun <T> listOfSingle(item: T): List<T> = java.util.Collections.singletonList(item)
}
