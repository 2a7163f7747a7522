// Stand-in for a renamed library internal (DivKit storage database wrapper), members that app/core2/DescriptorSupplier.kt calls.
package u6

import android.database.sqlite.SQLiteDatabase

class DatabaseWrapper {
    @JvmField val c: Any? = null

    fun p(database: SQLiteDatabase): Any? = null
}
