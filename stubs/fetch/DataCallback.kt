// Stand-in for a renamed library internal (Glide DataFetcher.DataCallback; Glide is not served), members that app/core/Dispatcher.kt calls.
package fetch

interface DataCallback {
    fun onDataReady(data: Any?)
    fun onLoadFailed(e: Exception)
}
