// Stand-in for a renamed library internal (DivKit TwoWayVariableBinder callbacks), members that div/view/LongValueConsumer.java calls.
package variables

interface ValueObserver {
    fun accept(value: Any?)
    fun subscribe(callback: ValueCallback)

    interface ValueCallback
}

// DivKit Variable, members that div/view/DispatchLambda.kt calls.
class Variable(private val name: String) {
    fun name(): String = name
}
