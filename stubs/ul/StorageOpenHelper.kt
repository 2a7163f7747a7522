// Stand-in for a renamed library internal (DivKit storage SQLiteOpenHelper), type only, for app/core2/DescriptorSupplier.kt.
package ul

import android.database.sqlite.SQLiteOpenHelper

abstract class StorageOpenHelper : SQLiteOpenHelper(null, null, null, 1)
