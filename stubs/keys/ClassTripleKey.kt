// Stand-in for a renamed library internal (Glide MultiClassKey), members that app/core/TaggedHolder.kt calls.
package keys

data class ClassTripleKey(val first: Class<*>, val second: Class<*>, val third: Class<*>)
