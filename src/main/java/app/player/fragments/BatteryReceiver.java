/*
 * Turns each battery-changed broadcast into a drawable level on one ImageView, resetting the
 * battery image before setting its level.
 */
package app.player.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ImageView;

import com.altavel.www.R;

/** Shows the battery charge (ACTION_BATTERY_CHANGED) as the fill level of the player's battery icon. */
public final class BatteryReceiver extends BroadcastReceiver {
    public final ImageView imageView;

    public BatteryReceiver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        imageView.setImageResource(R.drawable.ic_battery);
        // Drawable levels run from 0 to 10000, so the charge is scaled to that range. For example,
        // level 45 of scale 100 gives 45 * 10000 / 100 = 4500.
        imageView.setImageLevel(level * 10000 / scale);
    }
}
