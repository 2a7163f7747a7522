// Stand-in for a renamed library internal (lifecycle SavedStateHandleSupport and SavedStateHandlesVM, internal there; minified), members that androidx/lifecycle/LazyInitializer.kt and w0_2.kt call.
package androidx.lifecycle

object u0_2 {
    /**
     * New and empty per call here; lifecycle keeps one per owner.
     */
    @JvmStatic fun g(owner: ViewModelStoreOwner): Any = x0_2()
}

class x0_2 {
    @JvmField val b: Map<String, SavedStateHandle> = LinkedHashMap()
}
