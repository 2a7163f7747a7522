// Stand-in for a renamed library internal (ScrimInsetsFrameLayout's package-private insets and inset foreground, and NavigationMenuPresenter's package-private header layout and private top padding, which no call sets alone and so is reached by reflection; read by their merged insets listener), for app/wrapper/TypedWrapper.kt.
package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import java.lang.reflect.Field;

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

    public static LinearLayout headerLayout(NavigationMenuPresenter presenter) {
        return presenter.headerLayout;
    }

    public static int paddingTopDefault(NavigationMenuPresenter presenter) {
        try {
            return paddingTopDefaultField().getInt(presenter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setPaddingTopDefault(NavigationMenuPresenter presenter, int top) {
        try {
            paddingTopDefaultField().setInt(presenter, top);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field paddingTopDefaultField() throws NoSuchFieldException {
        Field field = NavigationMenuPresenter.class.getDeclaredField("paddingTopDefault");
        field.setAccessible(true);
        return field;
    }
}
