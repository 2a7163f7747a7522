// Stand-in for a renamed library internal (the value a Supplier lambda returns), type only, for app/callbacks/SwitchingCallback.kt calls.
package app.callbacks

open class SuppliedValue
