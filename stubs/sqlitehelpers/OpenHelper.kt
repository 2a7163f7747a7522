// Stand-in for a renamed library internal (androidx.sqlite FrameworkSQLiteOpenHelper and its OpenHelper; not served), members that androidx/lifecycle/LazyInitializer.kt calls.
package sqlitehelpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.adapter.ExceptionHandler

class LazyOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: Any?,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean
) {
    @JvmField var writeAheadLogging = false
}

class OpenHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: ExceptionHandler,
    @JvmField val callback: Any?,
    @JvmField val allowDataLoss: Boolean
) : SQLiteOpenHelper(context, name, null, 1) {
    /**
     * Creation and upgrade do nothing here; the library's helper hands both to its callback.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
