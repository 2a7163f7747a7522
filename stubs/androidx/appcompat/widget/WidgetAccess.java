// Stand-in for a renamed library internal (the package-private listeners, menu host and callback of ActionMenuView and Toolbar, which their merged menu callbacks read), for app/wrapper/TypedWrapper.kt and app/dispatch3/ReplacementPolicy.kt.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

public final class WidgetAccess {
    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    public static Toolbar.OnMenuItemClickListener itemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return toolbar.mMenuBuilderCallback;
    }
}
