// Stand-in for a renamed library internal of the StartApp SDK (a one-method function interface), members that app/callbacks/SwitchingCallback.kt calls.
package com.startapp.sdk.internal

interface r7_2 {
    fun a(response: Any?): Any?
}
