// Stand-in for a renamed library internal (grpc Preconditions), members that app/core/TaggedHolder.kt calls.
package checks

object Checks {
    @JvmStatic
    fun checkNotNull(value: Any?, name: String): Any? = value ?: throw NullPointerException(name)
}
