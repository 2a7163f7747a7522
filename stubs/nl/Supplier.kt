// Stand-in for a renamed library internal (a one-method Supplier interface), members that app/callbacks/SwitchingCallback.kt calls.
package nl

interface Supplier {
    fun get(): Any?
}
