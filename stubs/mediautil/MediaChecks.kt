// Stand-in for a renamed library internal (media3 Assertions), members that app/core/TaggedHolder.kt calls.
package mediautil

object MediaChecks {
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }
}
