// Stand-in for a renamed library internal (a one-method Consumer interface), members that app/callbacks/SwitchingCallback.kt calls.
package va

interface Consumer {
    fun accept(data: Any)
}
