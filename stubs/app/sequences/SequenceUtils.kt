// Stand-in for a renamed library internal (Kotlin sequence filter and its iterator), members that app/core/MediaAdapter.kt calls.
package app.sequences

class FilteredIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

object SequenceUtils {
    @JvmStatic fun filter(sequence: Sequence<Any?>, predicate: (Any?) -> Boolean): Sequence<Any?> = sequence.filter(predicate)
}
