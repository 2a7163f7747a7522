// Stand-in for a renamed library internal (androidx.sqlite FrameworkSQLiteProgram), members that app/data/sqlite/StatementWrapper.java calls.
package app.data.sqlite

import android.database.sqlite.SQLiteProgram

open class ProgramWrapper(@JvmField val program: SQLiteProgram)
