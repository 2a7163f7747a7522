// Stand-in for a renamed library internal (media3 Consumer), members that app/callbacks/SwitchingCallback.kt calls.
package e2

interface c_2 {
    fun accept(data: Any)
}
