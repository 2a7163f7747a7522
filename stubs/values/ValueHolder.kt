// Stand-in for a renamed library internal (a value holder interface), members that app/core/Dispatcher.kt calls.
package values

interface ValueHolder {
    fun getValue(): Any?
}
