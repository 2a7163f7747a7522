// Stand-in for the AppMetrica SDK (not served here): FunctionWithThrowable, members that app/callbacks/SwitchingCallback.kt calls.
package io.appmetrica.analytics.coreapi.internal.backport

interface FunctionWithThrowable<I, O> {
    @Throws(Throwable::class)
    fun apply(input: I): O
}
