// Stand-in for a renamed library internal (DivKit storage SQLiteOpenHelper), type only, for app/core2/DescriptorSupplier.kt.
package ul

import android.database.sqlite.SQLiteOpenHelper

abstract class a_2 : SQLiteOpenHelper(null, null, null, 1)
