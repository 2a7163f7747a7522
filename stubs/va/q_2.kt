// Stand-in for a renamed library internal (a one-method Predicate interface), members that app/callbacks/SwitchingCallback.kt calls.
package va

interface q_2 {
    fun test(t: Any): Boolean
}
