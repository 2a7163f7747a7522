/*
 * Delivers a loaded image into a UrlImageView and styles it from its DivImage model. Bitmaps go
 * through onBitmapLoaded, which applies filters, then the load notification, then the loaded-flag
 * tag, then tint. A picture drawable is shown as it is only when the model has no tint and no
 * filters. Otherwise it is turned into a bitmap and sent down the same bitmap path.
 */
package div.view;

import model.BlendMode;
import model.DivImage;

import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;

import com.yandex.mobile.ads.R;

import java.util.Collection;

import bitmap.CachedBitmap;
import core.BindingContext;
import core.RootView;
import expression.Expression;
import expression.ExpressionResolver;
import extensions.DivExtensions;
import imaging.ImageBinder;
import loader.ImageLoadCallback;
import widget.UrlImageView;

public final class ImageUrlLoadCallback extends ImageLoadCallback {
   public ImageUrlLoadCallback(
         UrlImageView view,
         ImageBinder binder,
         BindingContext bindingContext,
         DivImage imageModel,
         ExpressionResolver resolver,
         Uri uri,
         RootView context
   ) {
      super(context);
      this.view = view;
      this.binder = binder;
      this.bindingContext = bindingContext;
      this.imageModel = imageModel;
      this.resolver = resolver;
      this.uri = uri;
   }

   @Override
   public final void clearUrl() {
      this.view.setImageUrl$div_release(null);
   }

   @Override
   public final void onBitmapLoaded(CachedBitmap imageData) {
      Bitmap bitmap = imageData.bitmap;
      UrlImageView imageView = this.view;
      imageView.setCurrentBitmapWithoutFilters$div_release(bitmap);
      DivImage image = this.imageModel;
      BindingContext context = this.bindingContext;
      ImageBinder imageBinder = this.binder;
      ImageBinder.applyFilters(imageView, context, image.filters);
      int source = imageData.source;
      ExpressionResolver expressionResolver = this.resolver;
      // source comes from the CachedBitmap and is passed on unchanged; the drawable path below
      // passes 0 instead.
      ImageBinder.onImageLoaded(imageBinder, imageView, image, expressionResolver, source);
      imageView.setTag(R.id.image_loaded_flag, Boolean.TRUE);
      Expression tintColor = image.tintColor;
      // A null tintColor expression passes a null colour, but tintMode is always evaluated, so the
      // model must supply it.
      ImageBinder.applyTint(imageView, tintColor != null ? (Integer)tintColor.evaluate(expressionResolver) : null, (BlendMode)image.tintMode.evaluate(expressionResolver));
      imageView.invalidate();
   }

   @Override
   public final void onDrawable(PictureDrawable drawable) {
      // Example: no tint and a null or empty filter list shows the drawable directly. One filter
      // or any tint sends it through toCachedBitmap with the request uri, so the filters and tint
      // act on pixels.
      if (this.imageModel.tintColor == null) {
         Collection filters = (Collection)this.imageModel.filters;
         if (filters == null || filters.isEmpty()) {
            UrlImageView imageView = this.view;
            imageView.setImageDrawable(drawable);
            ImageBinder imageBinder = this.binder;
            DivImage image = this.imageModel;
            ExpressionResolver expressionResolver = this.resolver;
            ImageBinder.onImageLoaded(imageBinder, imageView, image, expressionResolver, 0);
            imageView.setTag(R.id.image_loaded_flag, Boolean.TRUE);
            imageView.invalidate();
            return;
         }
      }

      this.onBitmapLoaded(DivExtensions.toCachedBitmap(drawable, this.uri));
   }

   public final UrlImageView view;
   public final ImageBinder binder;
   public final BindingContext bindingContext;
   public final DivImage imageModel;
   public final ExpressionResolver resolver;
   public final Uri uri;

}
