// Stand-in for a renamed library internal (Glide ModelLoader registry, and media3 Loader callbacks), members that app/notification/ContextTypeHolder.kt and cast/CollectionQueryListener.java calls.
package loader

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import fetch.DataFetcher

interface Loader

interface LoaderRegistry {
    fun build(model: Class<*>, data: Class<*>): Loader
}

interface LoaderFactory {
    fun buildLoader(definedComponents: LoaderRegistry): Loader
}

interface AssetFetcherFactory {
    fun loadAsset(manager: AssetManager, path: String): DataFetcher
}

interface UriFetcherFactory {
    fun openUri(uri: Uri): DataFetcher
}

class AssetResourceLoader(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val factory: Any?) : Loader {
    constructor(resources: Resources, uriLoader: Loader) : this(1, resources, uriLoader)
}

class UriLoader(@JvmField val factory: Any?) : Loader

class ModelCache(@JvmField val size: Long)

interface MediaEventListener {
    fun retry()
}

// DivKit Disposable and image download callback, members that div/view files call.
fun interface Disposable {
    fun close()
}

abstract class ImageLoadCallback(@JvmField val context: core.RootView) {
    abstract fun clearUrl()
    abstract fun onBitmapLoaded(imageData: bitmap.CachedBitmap)
    open fun onDrawable(drawable: android.graphics.drawable.PictureDrawable) {}
}
