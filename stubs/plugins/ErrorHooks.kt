// Stand-in for a renamed library internal (RxJavaPlugins), members that app/support/ErrorWrapper.kt calls.
package plugins

object ErrorHooks {
    /**
     * Drops the error; RxJavaPlugins would pass it to the uncaught-exception handler.
     */
    @JvmStatic fun onError(error: Throwable) {}
}
