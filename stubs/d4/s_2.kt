// Stand-in for a renamed library internal (media3), type only, for app/callbacks/SwitchingCallback.kt calls.
package d4

open class s_2
