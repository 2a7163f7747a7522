// Stand-in for a renamed library internal (an immutable list wrapper), members that app/core/TaggedHolder.kt calls.
package lists

class ValueList(@JvmField val items: List<*>) {
    companion object {
        @JvmField
        val EMPTY = ValueList(emptyList<Any?>())
    }
}
