// Stand-in for a renamed library internal (Dagger DoubleCheck), members that app/wrapper/TypedWrapper.kt calls.
package bc

class DoubleCheck {
    companion object {
        /**
         * No caching here; Dagger wraps the provider so it creates once.
         */
        @JvmStatic fun a(provider: inject.Provider): inject.Provider = provider
    }
}
