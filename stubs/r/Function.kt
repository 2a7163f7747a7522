// Stand-in for a renamed library internal (a one-method Function interface), members that app/callbacks/SwitchingCallback.kt calls.
package r

interface Function {
    fun apply(input: Any): Any?
}
