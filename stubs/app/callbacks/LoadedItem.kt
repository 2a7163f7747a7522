// Stand-in for a renamed library internal (media3 MediaPeriod), type only, members that app/adapter/ExceptionHandler.kt calls.
package app.callbacks

open class LoadedItem
