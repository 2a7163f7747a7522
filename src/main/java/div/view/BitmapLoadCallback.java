/*
 * Puts a loaded image into a GifImageView. From Android P (API 28) on, the data goes to a
 * GifDecodeTask on the shared AsyncTask thread pool. On older devices the bitmap is set straight
 * away and the view is tagged as loaded.
 */
package div.view;

import android.os.AsyncTask;
import android.os.Build;

import com.yandex.mobile.ads.R;

import java.lang.ref.WeakReference;

import bitmap.CachedBitmap;
import core.RootView;
import loader.ImageLoadCallback;
import scope.ScopeFactory;
import widget.GifImageView;

public final class BitmapLoadCallback extends ImageLoadCallback {
   public BitmapLoadCallback(RootView context, ScopeFactory scopeFactory, GifImageView view) {
      super(context);
      this.view = view;
   }

   @Override
   public final void clearUrl() {
      this.view.setGifUrl$div_release(null);
   }

   @Override
   public final void onBitmapLoaded(CachedBitmap imageData){
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         // The task gets only a WeakReference to the view, so a pending decode does not keep the
         // view reachable.
         GifDecodeTask task = new GifDecodeTask(new WeakReference(this.view), imageData);
         task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
      }
      else {
         this.view.setImage(imageData.bitmap);
         this.view.setTag(R.id.image_loaded_flag, Boolean.TRUE);
      }
   }

   public final GifImageView view;

}
