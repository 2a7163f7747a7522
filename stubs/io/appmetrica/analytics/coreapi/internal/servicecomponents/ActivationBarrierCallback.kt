// Stand-in for the AppMetrica SDK (not served here): ActivationBarrierCallback, members that app/callbacks/SwitchingCallback.kt calls.
package io.appmetrica.analytics.coreapi.internal.servicecomponents

interface ActivationBarrierCallback {
    fun onWaitFinished()
}
