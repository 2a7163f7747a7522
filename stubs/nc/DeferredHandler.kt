// Stand-in for a renamed library internal (firebase-components Deferred.DeferredHandler), members that app/callbacks/SwitchingCallback.kt calls.
package nc

interface DeferredHandler {
    fun handle(response: Provider)
}
