/*
 * Static pass-throughs for display cutouts, animated images, audio volume and job scheduling. Each
 * makes one framework call or field write, with no version or null check of its own.
 */
package div.view;

import android.app.job.JobInfo;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

/*
 * Wrappers for API 28+ calls.
 */
public abstract class PlatformApi {

   public static void disableRepeat(AnimatedImageDrawable drawable){
      // A repeat count of 0 makes the animation play once and then stop.
      drawable.setRepeatCount(0);
   }

   public static int getBottomInset(DisplayCutout cutout){
      return cutout.getSafeInsetBottom();
   }

   public static void setCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode){
      params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
   }

   public static void setCutoutShortEdges(WindowManager.LayoutParams params){
      params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
   }

   public static int getMinVolume(AudioManager audioManager){
      // Reports the lowest volume index of the music stream only.
      return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
   }

   public static void setImportantForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

}
