// Stand-in for a renamed library internal (javax.inject Provider), members that app/notification/ContextTypeHolder.kt, app/dispatch/DispatchTask.kt, androidx/lifecycle/v0_2.kt and app/wrapper/TypedWrapper.kt call.
package inject

interface Provider {
    fun get(): Any?
}
