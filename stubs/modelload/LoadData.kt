// Stand-in for a renamed library internal (Glide ModelLoader.LoadData and its fetcher), members that app/core/Dispatcher.kt calls.
package modelload

import load.Key

class LoadData(@JvmField val sourceKey: Key, @JvmField val fetcher: Fetcher) {
    interface Fetcher : fetch.DataFetcher {
        fun getDataSource(): Any?
    }
}
