// Stand-in for a renamed library internal (Yandex ads' DivKit image loader adapter; not served), members that app/core/Dispatcher.kt calls.
package imageloading

import com.yandex.mobile.ads.impl.jz
import divimages.ImageDownloadCallback
import divimages.LoadReference

class ImageLoaderAdapter(@JvmField val loader: jz) {
    fun loadImage(imageUrl: String, callback: ImageDownloadCallback): LoadReference = object : LoadReference {}
    fun loadImageBytes(imageUrl: String, callback: ImageDownloadCallback): LoadReference = object : LoadReference {}
}
