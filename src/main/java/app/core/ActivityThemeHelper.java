package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.nemosofts.theme.ThemeEngine;

import com.altavel.www.R;

import java.util.Locale;

/** Applies the stored theme and the window settings to a screen, from its onCreate. */
public final class ActivityThemeHelper {
    private ActivityThemeHelper() {}

    /** The theme page kept by ThemeEngine: 0 classic, 1 dark, 2 dark grey, 3 dark blue. */
    public static void applyTheme(Activity activity) {
        // Any page other than 1 to 3, 0 included, gets the classic AppTheme.
        int page = new ThemeEngine(activity).getThemePage();
        activity.setTheme(page == 1 ? R.style.AppTheme_Dark : page == 2 ? R.style.AppTheme_DarkGrey
                : page == 3 ? R.style.AppTheme_DarkBlue : R.style.AppTheme);
        // This must follow setTheme, because the window background is read from the theme just
        // set.
        activity.getWindow().setBackgroundDrawableResource(resolve(activity, android.R.attr.windowBackground).resourceId);
    }

    /** The status bar in the theme's dark primary colour. */
    public static void applyWindowStyle(Activity activity) {
        // With references resolved, data holds the colour value itself, ready for
        // setStatusBarColor.
        activity.getWindow().setStatusBarColor(resolve(activity, R.attr.colorPrimaryVariant).data);
    }

    /** Lays the screen out in the direction of the device's language. */
    public static void applyLocale(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }

    /** Draws behind the system bars, with the content kept clear of them. */
    public static void applyEdgeToEdge(Activity activity) {
        // Without the padding set below, content would be drawn under the status and navigation
        // bars once the decor no longer fits them.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // CONSUMED keeps the insets from reaching child views, so they are not padded a second
            // time.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private static TypedValue resolve(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so resourceId and data describe the final value rather
        // than another attribute.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value;
    }
}
