// Stand-in for a renamed library internal (Room RoomSQLiteQuery, minified; Room is not served), members that app/core/TaggedHolder.kt and app/core/Dispatcher.kt call.
package androidx.room

class RoomSQLiteQuery(@JvmField val argCount: Int, @JvmField val sql: String) {
    fun t(index: Int) {}
    fun k(index: Int, value: String) {}
    fun release() {}

    companion object {
        @JvmStatic
        fun a(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery(argCount, sql)
    }
}
