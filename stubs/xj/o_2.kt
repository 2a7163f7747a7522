// Stand-in for a renamed library internal, type only, for app/callbacks/SwitchingCallback.kt calls.
package xj

open class o_2
