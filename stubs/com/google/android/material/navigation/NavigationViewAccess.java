// Stand-in for a renamed library internal (NavigationView's package-private item listener, which its merged menu callback reads), for app/dispatch3/ReplacementPolicy.kt.
package com.google.android.material.navigation;

public final class NavigationViewAccess {
    public static NavigationView.OnNavigationItemSelectedListener listener(NavigationView view) {
        return view.listener;
    }
}
