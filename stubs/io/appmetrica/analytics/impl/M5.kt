// Stand-in for a renamed library internal of the AppMetrica SDK (activation barrier waiter), members that app/callbacks/SwitchingCallback.kt calls.
package io.appmetrica.analytics.impl

class M5 {
    companion object {
        @JvmStatic fun a(waiter: M5) {}
    }
}
