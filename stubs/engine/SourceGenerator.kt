// Stand-in for a renamed library internal (Glide SourceGenerator, its DecodeHelper and callback; Glide is not served), members that app/core/Dispatcher.kt calls.
package engine

import fetch.DataFetcher
import load.Key

class SourceGenerator(@JvmField val helper: Helper, @JvmField val cb: Callback, @JvmField val originalKey: Key) {
    @JvmField var loadingData: Any? = null
    @JvmField var dataToCache: Any? = null

    class Helper(@JvmField val diskCacheStrategy: DiskCacheStrategy)

    open class DiskCacheStrategy {
        open fun isDataCacheable(dataSource: Any?): Boolean = false
    }

    interface Callback {
        fun reschedule()
        fun onDataFetcherReady(sourceKey: Key, data: Any?, fetcher: DataFetcher, dataSource: Any?, attemptedKey: Key)
        fun onDataFetcherFailed(attemptedKey: Key, e: Exception, fetcher: DataFetcher, dataSource: Any?)
    }
}
