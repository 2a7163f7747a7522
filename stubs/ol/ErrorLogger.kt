// Stand-in for a renamed library internal (DivKit error logger), members that app/core2/DescriptorSupplier.kt calls.
package ol

interface ErrorLogger {
    fun c(error: Throwable)
}
