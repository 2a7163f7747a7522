// Stand-in for a renamed library internal (Guava Preconditions checkEntryNotNull and ListMultimap), members that app/notification/ContextTypeHolder.kt calls.
package collect

object Checks {
    @JvmStatic fun checkEntry(key: Any?, value: Any?) {}
}

class MultiValueMap {
    private val map = HashMap<Any?, Any?>()
    fun get(key: Any?): Any? = map[key]
    /**
     * Replaces; a ListMultimap appends.
     */
    fun put(key: Any?, value: Any?) { map[key] = value }

    companion object {
        @JvmStatic fun create(): MultiValueMap = MultiValueMap()
    }
}
