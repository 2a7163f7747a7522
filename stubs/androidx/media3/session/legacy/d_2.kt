// Stand-in for a renamed library internal (Firebase In-App Messaging Logging under this name; Material CornerTreatment base), members that app/callbacks/SwitchingCallback.kt calls.
package androidx.media3.session.legacy

open class d_2 {
    companion object {
        @JvmStatic fun E(message: String) {}
        @JvmStatic fun F(message: String) {}
        // Kotlin setOf(x), for div/view/DispatchLambda.kt
        @JvmStatic fun O(item: Any?): Set<Any?> = setOf(item)
    }
}
