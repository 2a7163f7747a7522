// Stand-in for a renamed library internal (rxjava Exceptions), members that app/core/TaggedHolder.kt calls.
package typing

object TypeSubstitutor {
    /**
     * Rethrows nothing here; RxJava rethrows VirtualMachineError, ThreadDeath and LinkageError.
     */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {}
}
