// Stand-in for a renamed library internal (DivKit RawJson repository and StorageException), members that app/wrapper/TypedWrapper.kt calls.
package sl

class l_2 : RuntimeException()

class m_2(@JvmField val a: Database) {
    @JvmField val b: MutableMap<Any?, Any?> = LinkedHashMap()

    class Database(@JvmField val f: Any?)

    companion object {
        @JvmStatic fun a(errors: Any?): Collection<*> = errors as? Collection<*> ?: emptyList<Any?>()
    }
}
