// Stand-in for a renamed library internal (lifecycle ViewModelStoreOwner, SavedStateHandleSupport, SavedStateHandlesVM, SavedStateHandle; minified), members that androidx/lifecycle/v0_2.kt and w0_2.kt call.
package androidx.lifecycle

import android.os.Bundle

interface e1_2

object u0_2 {
    @JvmStatic fun g(owner: e1_2): Any = x0_2()
}

class x0_2 {
    @JvmField val b: Map<String, r0_2> = LinkedHashMap()
}

class r0_2 {
    @JvmField val e = SavedStateProvider()

    class SavedStateProvider {
        fun a(): Bundle = Bundle()
    }
}
