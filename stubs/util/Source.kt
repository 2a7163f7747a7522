// Stand-in for a renamed library internal (media3 MediaSource description), members that cast/CollectionQueryListener.java calls.
package util

class Source

object SourceUtils {
    @JvmStatic fun describe(source: Source?): Any? = source
}

// Guava MoreObjects, members that app/delegate/DelegatingBase.java calls.
object ToStringSupport {
    @JvmStatic fun toStringHelper(self: Any): com.adcolony.sdk.t2_2 = com.adcolony.sdk.t2_2(self.javaClass.simpleName)
}
