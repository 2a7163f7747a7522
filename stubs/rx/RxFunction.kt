// Stand-in for a renamed library internal (RxJava Function), members that app/support/MultiFunction.kt calls.
package rx

interface RxFunction {
    fun apply(input: Any?): Any?
}
