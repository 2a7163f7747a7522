// Stand-in for a renamed library internal (firebase-components Deferred), members that app/core/TaggedHolder.kt calls.
package deferred

interface DeferredValue {
    fun whenAvailable(handler: Any?)
}
