// Stand-in for a renamed library internal (kotlin-reflect ErrorUtils and ErrorTypeKind), members that androidx/lifecycle/LazyInitializer.kt calls.
package errortypes

enum class ErrorKind { CANNOT_COMPUTE_ERASED_BOUND }

object ErrorTypes {
    /**
     * This gives a plain string, not the error type that kotlin-reflect returns.
     */
    @JvmStatic fun create(kind: ErrorKind, text: String): Any = "$kind: $text"
}
