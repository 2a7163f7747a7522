// Stand-in for a renamed library internal (Glide UrlLoader), members that app/support/ErrorWrapper.kt calls.
package loaders

import model.ResourceLoader

class RemoteUrlStreamLoader(@JvmField val urlLoader: Any?) : ResourceLoader
