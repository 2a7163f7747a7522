// Stand-in for a renamed library internal (media3 Assertions), for app/core/Dispatcher.kt through util/MediaUtil.kt (stubs).
package mediautil

object MediaChecks {
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }
}
