// Stand-in for a renamed library internal (Room RoomSQLiteQuery, minified; Room is not served), members that app/core/TaggedHolder.kt calls.
package androidx.room

class q_2(@JvmField val argCount: Int, @JvmField val sql: String) {
    fun t(index: Int) {}
    fun k(index: Int, value: String) {}
    fun release() {}

    companion object {
        @JvmStatic
        fun a(argCount: Int, sql: String): q_2 = q_2(argCount, sql)
    }
}
