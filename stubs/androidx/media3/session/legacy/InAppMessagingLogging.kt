// Stand-in for a renamed library internal (Firebase In-App Messaging Logging, minified; not media3; also a Material CornerTreatment base), members that app/callbacks/SwitchingCallback.kt calls; A is kotlin-reflect's getName, for androidx/lifecycle/LazyInitializer.kt.
package androidx.media3.session.legacy

import nameresolution.NameResolver

open class InAppMessagingLogging {
    companion object {
        @JvmStatic fun E(message: String) {}
        @JvmStatic fun F(message: String) {}
        @JvmStatic fun A(resolver: NameResolver, index: Int): Any? = null
        // Kotlin setOf(x), for div/view/DispatchLambda.kt
        @JvmStatic fun O(item: Any?): Set<Any?> = setOf(item)
    }
}
