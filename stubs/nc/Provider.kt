// Stand-in for a renamed library internal (firebase-components Provider), members that app/callbacks/SwitchingCallback.kt calls.
package nc

interface Provider {
    fun get(): Any?
}
