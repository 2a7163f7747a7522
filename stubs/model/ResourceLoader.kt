// Stand-in for a renamed library internal (Glide ModelLoader, ModelLoaderFactory, MultiModelLoaderFactory and GlideUrl), members that app/support/ErrorWrapper.kt calls.
package model

interface ResourceLoader

interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): ResourceLoader
    fun teardown()
}

class MultiLoaderFactory {
    fun create(modelClass: Class<*>, dataClass: Class<*>): Any? = null
}

class RemoteUrl

// Vungle AdPayload, type only, for com/vungle/ads/AdMarkupLoadListener.kt.
class Advertisement

// An item, type only, for app/dispatch/DispatchTask.kt.
class Item
