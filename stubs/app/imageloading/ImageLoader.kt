// Stand-in for a renamed library internal (DivKit image loader, its callback and load reference), members that app/core/MediaAdapter.kt calls.
package app.imageloading

import android.graphics.drawable.PictureDrawable

open class ImageCallback {
    open fun onPictureLoaded(drawable: PictureDrawable) {}
}

fun interface LoadReference {
    fun cancel()
}

interface ImageLoader {
    fun hasSvgSupport(): Boolean
    fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference
    fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference
}
