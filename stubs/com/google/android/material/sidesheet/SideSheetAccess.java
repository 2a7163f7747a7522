// Stand-in for a renamed library internal (SideSheetBehavior's package-private drag helper and state setter, which its settling task reads), for com/vungle/ads/TaskRunnable.kt.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetAccess {
    public static ViewDragHelper dragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
