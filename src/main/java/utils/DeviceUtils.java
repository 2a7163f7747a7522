package utils;

import android.content.Context;
import android.content.res.Configuration;

/** Device facts for the list layouts. */
public final class DeviceUtils {
    private DeviceUtils() {}

    /** A large or bigger screen counts as a tablet. */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
