// Stand-in for a renamed library internal (media3 SequenceableLoader.Callback), members that app/adapter/ExceptionHandler.kt calls.
package app.callbacks

interface NotifyListener {
    fun notifyLoaded(loadedItem: LoadedItem)
}
