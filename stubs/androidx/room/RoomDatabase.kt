// Stand-in for a renamed library internal (Room RoomDatabase, minified; Room is not served), members that app/core/TaggedHolder.kt and app/core/Dispatcher.kt call.
package androidx.room

import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal

open class RoomDatabase {
    open fun assertNotSuspendingTransaction() {}
    open fun beginTransaction() {}
    open fun setTransactionSuccessful() {}
    open fun endTransaction() {}
    /**
     * Always an empty cursor here; Room runs the query.
     */
    open fun query(query: RoomSQLiteQuery, signal: CancellationSignal?): Cursor = MatrixCursor(arrayOfNulls(1))
}
