// Stand-in for a renamed library internal (Firebase FirebaseApp; Firebase is not served), members that app/core/TaggedHolder.kt calls.
package appcore

import android.content.Context

open class AppInstance {
    lateinit var applicationContext: Context

    /**
     * Never throws here; FirebaseApp throws once deleted.
     */
    open fun checkNotDeleted() {}
    open fun persistenceKey(): String = ""
}
