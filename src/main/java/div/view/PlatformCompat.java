/*
 * Static pass-throughs that each wrap one framework call or field write, with no version or null
 * checks of their own, so the caller must choose one that the running device supports. They cover
 * receiver registration with export flags or a permission, MediaPlayer seeking in four seek modes,
 * and single settings for notifications, configuration, views, vibration and in-memory dex
 * loading.
 */
package div.view;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.VibrationEffect;
import android.view.View;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class PlatformCompat {

   public static void noOp(){
      // I do nothing
   }

   public static void disableBadge(NotificationChannel channel){
      channel.setShowBadge(false);
   }

   /**
    * RECEIVER_EXPORTED lets other apps send to the receiver; registerNotExported below limits it
    * to broadcasts from this app and the system.
    */
   public static void registerExported(Context context, BroadcastReceiver receiver, IntentFilter filter){
      context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
   }

   public static void registerNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter){
      context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
   }

   public static void registerWithPermission(
           Context context, BroadcastReceiver billingReceiver, IntentFilter filter, int flags){
      // Only senders holding the Play billing broadcast permission can deliver here, and the null
      // handler makes onReceive run on the main thread.
      context.registerReceiver(billingReceiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
   }

   public static void registerBillingReceiver(Context context, com.android.billingclient.api.i0_2 br, IntentFilter filter, int exported) {
      context.registerReceiver(br, filter, exported);
   }

   public static void setColorMode(Configuration config, int colorMode){
      config.colorMode = colorMode;
   }

   public static void seekPreviousSync(MediaPlayer mediaPlayer, long positionMs){
      // SEEK_PREVIOUS_SYNC lands on the sync frame at or before positionMs. SEEK_NEXT_SYNC lands
      // at or after it, SEEK_CLOSEST_SYNC on the nearest sync frame, and SEEK_CLOSEST on the
      // nearest frame of any kind.
      mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
   }

   public static void seekNextSync(MediaPlayer mediaPlayer, long positionMs){
      mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_NEXT_SYNC);
   }

   public static void seekClosestSync(MediaPlayer mediaPlayer, long positionMs){
      mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST_SYNC);
   }

   public static void seekClosest(MediaPlayer mediaPlayer, long positionMs){
      mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
   }

   public static void disableFocusHighlight(View view){
      view.setDefaultFocusHighlightEnabled(false);
   }

   public static VibrationEffect oneShotVibration(long duration){
      return VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE);
   }

   public static InMemoryDexClassLoader createInMemoryLoader(ByteBuffer byteBuffer, ClassLoader classLoader){
      return new InMemoryDexClassLoader(byteBuffer, classLoader);
   }

}
