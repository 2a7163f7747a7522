// Stand-in for a renamed library internal (androidx.collection ArrayMap), members that app/core/TaggedHolder.kt calls.
package arrays

class CompactMap : HashMap<Any?, Any?>()
