// Stand-in for a renamed library internal (ScrimInsetsFrameLayout's package-private insets and inset foreground, which its merged insets listener reads), for app/wrapper/TypedWrapper.kt.
package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScrimInsetsAccess {
    public static Rect insets(ScrimInsetsFrameLayout view) {
        return view.insets;
    }

    public static void setInsets(ScrimInsetsFrameLayout view, Rect insets) {
        view.insets = insets;
    }

    public static Drawable insetForeground(ScrimInsetsFrameLayout view) {
        return view.insetForeground;
    }
}
