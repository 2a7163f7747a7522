// Stand-in for a renamed library internal (RxJava Function), members that app/support/MultiFunction.kt calls.
package rx

interface RxFunction {
    fun apply(input: Any?): Any?
}

// RxJava Action and Consumer, members that app/support/ErrorWrapper.kt calls.
interface RxAction {
    fun run()
}

interface RxConsumer {
    fun accept(value: Any?)
}
