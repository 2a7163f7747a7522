// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Configuration), members that app/support/MultiFunction.kt and app/callbacks/SwitchingCallback.kt call.
package database

class OpenHelperConfiguration {
    @JvmField val context: Any? = null
    @JvmField val name: Any? = null
    @JvmField val callback: Any? = null
    @JvmField val useNoBackupDirectory = false
    @JvmField val allowDataLossOnRecovery = false
}

// androidx.sqlite SupportSQLiteStatement, members that app/data/sqlite/StatementWrapper.java calls.
interface DatabaseStatement {
    fun executeUpdateDelete(): Int
    fun executeInsert(): Long
}
