// Stand-in for a renamed library internal (DivKit RawJson repository and StorageException), members that app/wrapper/TypedWrapper.kt calls.
package sl

class StorageException : RuntimeException()

class RawJsonRepository(@JvmField val a: Database) {
    @JvmField val b: MutableMap<Any?, Any?> = LinkedHashMap()

    class Database(@JvmField val f: Any?)

    companion object {
        @JvmStatic fun a(errors: Any?): Collection<*> = errors as? Collection<*> ?: emptyList<Any?>()
    }
}
