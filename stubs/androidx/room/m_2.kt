// Stand-in for a renamed library internal (Room RoomDatabase, minified; Room is not served), members that app/core/TaggedHolder.kt calls.
package androidx.room

import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal

open class m_2 {
    open fun assertNotSuspendingTransaction() {}
    open fun query(query: q_2, signal: CancellationSignal?): Cursor = MatrixCursor(arrayOfNulls(1))
}
