// Stand-in for a renamed library internal (a one-method Predicate interface), members that app/callbacks/SwitchingCallback.kt calls.
package va

interface Predicate {
    fun test(content: Any): Boolean
}
