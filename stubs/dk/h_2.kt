// Stand-in for a renamed library internal, type only, for app/callbacks/SwitchingCallback.kt calls.
package dk

open class h_2
