// Stand-in for a renamed library internal (Kotlin stdlib collection helpers, EmptyList and IndexedValue), members that div/view files call.
package collections

class IndexedValue(@JvmField val index: Int, @JvmField val value: Any?)

object EmptyList : List<Any?> by emptyList()

object CollectionUtils {
    @JvmStatic fun toMutableList(items: Collection<Any?>): ArrayList<Any?> = ArrayList(items)

    @JvmStatic fun withIndex(items: List<Any?>): Iterable<IndexedValue> = items.mapIndexed { i, v -> IndexedValue(i, v) }

    @JvmStatic fun getOrNull(index: Int, items: List<Any?>): Any? = items.getOrNull(index)
}
