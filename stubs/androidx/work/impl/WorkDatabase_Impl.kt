// Stand-in for a library internal (WorkManager's generated WorkDatabase_Impl; WorkManager is not served), members that app/core/TaggedHolder.kt calls.
package androidx.work.impl

import androidx.room.RoomDatabase

open class WorkDatabase_Impl : RoomDatabase()
