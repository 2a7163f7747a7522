package color;

import android.content.Context;
import android.util.TypedValue;

/** Colours of the current theme. */
public final class ThemeColors {
    private ThemeColors() {}

    /** The theme's primary text colour (android:textColorPrimary). */
    public static int getThemeTextColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
        // A reference resolves to a resource id, which is read as a colour. A literal colour has
        // id 0 and sits in data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
