// Stand-in for a renamed library internal (CoordinatorLayout's private last insets and status bar flag, which its merged insets listener stores; no call sets them alone, so they are set by reflection), for app/dispatch3/ReplacementPolicy.kt.
package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

public final class CoordinatorAccess {
    public static void setLastInsets(CoordinatorLayout view, WindowInsetsCompat insets) {
        set(view, "mLastInsets", insets);
    }

    public static void setDrawStatusBarBackground(CoordinatorLayout view, boolean draw) {
        set(view, "mDrawStatusBarBackground", draw);
    }

    private static void set(CoordinatorLayout view, String name, Object value) {
        try {
            java.lang.reflect.Field field = CoordinatorLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
