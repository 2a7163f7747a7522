// Stand-in for a renamed library internal (androidx.savedstate SavedStateRegistry and its SavedStateProvider), members that androidx/lifecycle/w0_2.kt calls.
package savedstate

import android.os.Bundle

interface StateProvider {
    fun saveState(): Bundle
}

open class StateRegistry {
    open fun consumeState(key: String): Bundle? = null
}
