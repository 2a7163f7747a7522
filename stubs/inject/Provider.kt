// Stand-in for a renamed library internal (javax.inject Provider), members that app/notification/ContextTypeHolder.kt and androidx/lifecycle/v0_2.kt call.
package inject

interface Provider {
    fun get(): Any?
}
