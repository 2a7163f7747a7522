package brightness;

import android.app.Activity;
import android.view.WindowManager;

/** Sets the screen brightness of the player's activity window. */
public class BrightnessControl {
    public final Activity activity;

    public BrightnessControl(Activity activity) {
        this.activity = activity;
    }

    /** brightness from 0 to 1, or -1 for the system setting. */
    public void setScreenBrightness(float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        // Changing lp alone has no effect. setAttributes applies it, to this window only, and
        // leaves the system setting untouched.
        activity.getWindow().setAttributes(lp);
    }
}
