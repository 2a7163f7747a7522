// Stand-in for a renamed library internal (Kotlin stdlib last and asSequence), members that app/core/MediaAdapter.kt calls.
package app.collections

object CollectionUtils {
    @JvmStatic fun last(list: List<*>): Any? = list.last()
    @JvmStatic fun asSequence(list: List<*>): Sequence<Any?> = list.asSequence()
}
