// Stand-in for a renamed library internal (DivKit DivImageLoader, its download callback and LoadReference; DivKit is not served), members that app/core/Dispatcher.kt calls.
package divimages

open class ImageDownloadCallback

interface LoadReference

interface DivImageLoader {
    fun loadImage(imageUrl: String, callback: ImageDownloadCallback): LoadReference
    fun loadImageBytes(imageUrl: String, callback: ImageDownloadCallback): LoadReference
    fun hasSvgSupport(): Boolean
}
