// Stand-in for a renamed library internal of the StartApp SDK, members that app/callbacks/SwitchingCallback.kt calls.
package com.startapp.sdk.internal

class ma {
    companion object {
        @JvmStatic fun a(target: ma, error: Throwable): Any? = null
    }
}
