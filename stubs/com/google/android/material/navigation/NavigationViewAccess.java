// Stand-in for a renamed library internal (NavigationView's package-private item listener and private menu presenter, which its merged menu and insets callbacks read; no call hands on the presenter, so it is read by reflection), for app/dispatch3/ReplacementPolicy.kt and app/wrapper/TypedWrapper.kt.
package com.google.android.material.navigation;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class NavigationViewAccess {
    public static NavigationView.OnNavigationItemSelectedListener listener(NavigationView view) {
        return view.listener;
    }

    public static NavigationMenuPresenter presenter(NavigationView view) {
        try {
            java.lang.reflect.Field field = NavigationView.class.getDeclaredField("presenter");
            field.setAccessible(true);
            return (NavigationMenuPresenter) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
