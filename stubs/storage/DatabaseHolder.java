// Stand-in for a renamed SQLite-wrapper internal (not served here): called members only.
package storage;

public class DatabaseHolder implements java.io.Closeable {
    public android.database.sqlite.SQLiteDatabase database;

    @Override
    public void close() {
        database.close();
    }
}
