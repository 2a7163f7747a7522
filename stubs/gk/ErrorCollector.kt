// Stand-in for a renamed library internal (DivKit error collector), members that app/wrapper/TypedWrapper.kt calls.
package gk

import sl.StorageException

interface ErrorCollector {
    fun a(error: StorageException)
}
