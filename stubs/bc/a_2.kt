// Stand-in for a renamed library internal (Dagger DoubleCheck), members that app/wrapper/TypedWrapper.kt calls.
package bc

class a_2 {
    companion object {
        @JvmStatic fun a(provider: kn.a_2): kn.a_2 = provider
    }
}
