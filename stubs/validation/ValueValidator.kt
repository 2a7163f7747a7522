// Stand-in for a renamed library internal (DivKit ValueValidator), members that app/core/Dispatcher.kt calls.
package validation

interface ValueValidator {
    fun isValid(value: Any): Boolean
}
