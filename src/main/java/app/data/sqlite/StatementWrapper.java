/*
 * Adapts an SQLiteStatement to DatabaseStatement and hands the same statement to ProgramWrapper as
 * well. executeUpdateDelete returns the rows affected and executeInsert the new row ID, or -1 on
 * failure, straight from SQLiteStatement.
 */
package app.data.sqlite;

import android.database.sqlite.SQLiteStatement;

import database.DatabaseStatement;

public final class StatementWrapper extends ProgramWrapper implements DatabaseStatement {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override // database.DatabaseStatement
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override // database.DatabaseStatement
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
