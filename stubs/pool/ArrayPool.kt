// Stand-in for a renamed library internal (Glide ArrayPool), members that app/notification/ContextTypeHolder.kt calls.
package pool

interface ArrayPool {
    fun get(type: Class<*>, size: Int): Any
    fun put(array: Any)
}
