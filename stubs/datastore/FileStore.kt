// Stand-in for a renamed library internal (androidx.datastore SingleProcessDataStore; not served), members that androidx/lifecycle/LazyInitializer.kt calls.
package datastore

import java.io.File

class FileStore(@JvmField val produceFile: () -> File?) {
    companion object {
        @JvmField val activeFilesLock = Any()
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
    }
}
