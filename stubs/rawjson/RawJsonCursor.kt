// Stand-in for a renamed library internal (DivKit raw JSON storage cursor), members that app/dispatch/DispatchTask.kt calls.
package rawjson

import android.database.Cursor

class RawJsonCursor(val cursor: Cursor) {
    var isClosed = false
}

class RawJsonStore {
    fun columnIndex(cursor: Cursor, columnName: String): Int = cursor.getColumnIndexOrThrow(columnName)
}
