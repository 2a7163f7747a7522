// Stand-in for a renamed library internal (javax.inject Provider), members that app/notification/ContextTypeHolder.kt, app/dispatch/DispatchTask.kt, androidx/lifecycle/LazyInitializer.kt and app/wrapper/TypedWrapper.kt call.
package inject

interface Provider {
    fun get(): Any?
}
