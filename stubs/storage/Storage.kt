// Stand-in for a renamed library internal (Firebase data store and SQLite database holder), members that app/notification/ContextTypeHolder.kt calls.
package storage

import android.database.sqlite.SQLiteDatabase
import java.io.Closeable

class DataStore

class DatabaseHolder(@JvmField val database: SQLiteDatabase) : Closeable {
    override fun close() = database.close()
}

// Storage defaults and manager, members that app/support/ErrorWrapper.kt calls.
object StorageDefaults {
    @JvmField val defaultKey: Any? = null
}

class StorageManager
