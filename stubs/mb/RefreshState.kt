// Stand-in for a renamed library internal (Firebase Auth token-refresh logger; Firebase is not served), members that app/adapter/ExceptionHandler.kt calls.
package mb

object RefreshState {
    @JvmField
    val logger = Logger()

    class Logger {
        fun v(message: String) {}
    }
}
