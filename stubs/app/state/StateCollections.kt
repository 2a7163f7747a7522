// Stand-in for renamed library internals (state collections and their default value), members that app/core/MediaAdapter.kt calls.
package app.state

object StateCollections {
    @JvmStatic fun create(): Any = LinkedHashMap<Any?, Any?>()
}

object StateValue {
    val DEFAULT: Any? = null
}
