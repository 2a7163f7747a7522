// Stand-in for a renamed library internal (firebase-components Deferred.DeferredHandler), members that app/callbacks/SwitchingCallback.kt calls.
package nc

interface a_2 {
    fun c(response: b_2)
}
