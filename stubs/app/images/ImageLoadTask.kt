// Stand-in for a renamed library internal (DivKit SVG load references and its load coroutine block), members that app/core/MediaAdapter.kt calls.
package app.images

import app.core.MediaAdapter
import app.imageloading.ImageCallback
import app.imageloading.LoadReference
import okhttp3.Call

class BytesLoadReference(val loader: MediaAdapter, val imageUrl: String, val callback: ImageCallback) : LoadReference {
    override fun cancel() {}
}

class EmptyLoadReference : LoadReference {
    override fun cancel() {}
}

class ImageLoadTask(val callback: ImageCallback, val loader: MediaAdapter, val imageUrl: String, val call: Call, val continuation: Any?)
