// Stand-in for a renamed library internal (Retrofit Utils), members that app/core/TaggedHolder.kt calls.
package rest

object RestUtils {
    @JvmStatic
    fun throwIfFatal(t: Throwable) {}
}
