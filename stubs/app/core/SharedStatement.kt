// Stand-in for a renamed library internal (WorkManager WorkTagDao_Impl shared SQL statement), members that app/core/TaggedHolder.kt calls.
package app.core

import androidx.work.impl.WorkDatabase_Impl

class SharedStatement(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int)
