// Stand-in for a renamed library internal (DivKit DivImageBinder), members that div/view files call.
package imaging

import core.BindingContext
import expression.ExpressionResolver
import model.BlendMode
import model.DivImage
import widget.UrlImageView

class ImageBinder {
    companion object {
        @JvmStatic fun applyFilters(view: UrlImageView, context: BindingContext, filters: List<Any?>?) {}
        @JvmStatic fun onImageLoaded(binder: ImageBinder, view: UrlImageView, image: DivImage, resolver: ExpressionResolver, source: Int) {}
        @JvmStatic fun applyTint(view: UrlImageView, color: Int?, mode: BlendMode) {}
    }
}
