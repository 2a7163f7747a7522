package com.altavel.www.activity;

import handlers.FailureListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.ToggleView;

import consent.ConsentState;
import consent.ConsentUpdateListener;

import com.altavel.www.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.e_2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.c_2;
import com.google.android.play.core.review.d_2;
import com.google.android.play.core.review.f_2;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import utils.AdManager;
import api.ApiClient;
import session.ActivityHelper;

import compat.ColorCompat;

import app.core.ActivityThemeHelper;
import helpers.PendingTaskListener;

import app.callbacks2.IntPair;
import app.callbacks2.ReviewCompleteListener;
import app.callbacks2.TabClickListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import text.StringUtils;

import asynctask.LoadConfigTask;

import config.AppConfig;

import app.ui.UiUtils;

import fragments.DashboardFragment;

/**
 * Main screen: drawer, five bottom toggles, fragment back stack, consent check, config loading and
 * the in-app review request. It is passed to the navigation view as its item listener in onCreate.
 */
public class MainActivity extends androidx.nemosofts.AppCompatActivity implements e_2 {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int g() {
        return R.layout.activity_main;
    }

    public NavigationView navigationView;
    public ApiClient apiClient;
    public AdManager adManager;
    public FragmentManager fragmentManager;
    public ActivityHelper userSession;
    public ToggleView navHomeToggle, navLatestToggle, navMostToggle, navCategoryToggle, navRestoreToggle;
    public MenuItem loginItem, profileItem, subscriptionItem;
    public c_2 reviewManager;
    public ReviewInfo reviewInfo;

    /**
     * Indexes 0–4 activate exactly the matching toggle and deactivate the others; 5 or any other
     * value leaves all five inactive. An active toggle has badge text "", an inactive one null.
     * Changes happen only on a state change, so repeating the same index does nothing.
     */
    public final void setActiveNavItem(int index) {
        if (index == 0) {
            if (!navHomeToggle.isActive()) {
                navHomeToggle.activate();
                navHomeToggle.setBadgeText("");
            }
        } else {
            if (navHomeToggle.isActive()) {
                navHomeToggle.deactivate();
                navHomeToggle.setBadgeText(null);
            }
        }

        if (index == 1) {
            if (!navLatestToggle.isActive()) {
                navLatestToggle.activate();
                navLatestToggle.setBadgeText("");
            }
        } else {
            if (navLatestToggle.isActive()) {
                navLatestToggle.deactivate();
                navLatestToggle.setBadgeText(null);
            }
        }

        if (index == 2) {
            if (!navMostToggle.isActive()) {
                navMostToggle.activate();
                navMostToggle.setBadgeText("");
            }
        } else {
            if (navMostToggle.isActive()) {
                navMostToggle.deactivate();
                navMostToggle.setBadgeText(null);
            }
        }

        if (index == 3) {
            if (!navCategoryToggle.isActive()) {
                navCategoryToggle.activate();
                navCategoryToggle.setBadgeText("");
            }
        } else {
            if (navCategoryToggle.isActive()) {
                navCategoryToggle.deactivate();
                navCategoryToggle.setBadgeText(null);
            }
        }

        if (index == 4) {
            if (!navRestoreToggle.isActive()) {
                navRestoreToggle.activate();
                navRestoreToggle.setBadgeText("");
            }
        } else {
            if (navRestoreToggle.isActive()) {
                navRestoreToggle.deactivate();
                navRestoreToggle.setBadgeText(null);
            }
        }

        // Index 5 is the search tag's slot in onBackPressed, where no bottom tab should stay
        // highlighted.
        if (index == 5) {
            if (navHomeToggle.isActive()) {
                navHomeToggle.deactivate();
                navHomeToggle.setBadgeText(null);
            }
            if (navLatestToggle.isActive()) {
                navLatestToggle.deactivate();
                navLatestToggle.setBadgeText(null);
            }
            if (navMostToggle.isActive()) {
                navMostToggle.deactivate();
                navMostToggle.setBadgeText(null);
            }
            if (navCategoryToggle.isActive()) {
                navCategoryToggle.deactivate();
                navCategoryToggle.setBadgeText(null);
            }
            if (navRestoreToggle.isActive()) {
                navRestoreToggle.deactivate();
                navRestoreToggle.setBadgeText(null);
            }
        }
    }

    /**
     * Does nothing until the menu items have been looked up in onCreate. The subscription item is
     * hidden in both branches.
     */
    public final void updateLoginMenu() {
        if (loginItem != null) {
            subscriptionItem.setVisible(false);
            if (userSession.isLoggedIn()) {
                profileItem.setVisible(true);
                loginItem.setTitle(getResources().getString(R.string.logout));
                loginItem.setIcon(ColorCompat.getDrawable(this, R.drawable.ic_logout));
                if (((SharedPreferences) userSession.sharedPreferences).getBoolean("isSubscribed", false)) {
                    subscriptionItem.setVisible(false);
                }
            } else {
                profileItem.setVisible(false);
                loginItem.setTitle(getResources().getString(R.string.login));
                loginItem.setIcon(ColorCompat.getDrawable(this, R.drawable.ic_login));
            }
        }
    }

    /**
     * Tag must be non-null and is also used as the action bar title. Only non-dashboard tags go
     * through ft.c(tag), so the dashboard stays the root that back navigation ends on.
     */
    public final void replaceFragment(Fragment frag, String tag, FragmentManager fm) {
        for (int i = 0; i < app.delegate.C(); i++) {
            app.delegate.M();
        }
        BackStackRecord ft = new BackStackRecord(fm);
        ft.f = 4097; // open transition
        if (!tag.equals(getString(R.string.dashboard))){
            ft.i((Fragment) fm.c.f().get(app.delegate.C()));
            ft.d(R.id.fragment, frag, tag, 1);
            ft.c(tag);
        } else {
            ft.e(R.id.fragment, frag, tag);
        }
        ft.g(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().t(tag);
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        View drawerView = drawerLayout.f(Gravity.START);
        if (drawerView != null && DrawerLayout.o(drawerView)) {
            drawerLayout.d();
        } else {
            if (fragmentManager.C() != 0) {
                // Maps a fragment tag to (menu item id, toggle index). The dashboard entry is
                // added even when the tag is null; tags absent from the map leave the drawer and
                // toggles unchanged.
                HashMap<String, IntPair> actions = new HashMap<>();
                actions.put(getString(R.string.dashboard), new IntPair(R.id.nav_home, 0));
                // Reads the tag of the fragment at position count − 1 in the manager's fragment
                // list.
                String fragTag = ((Fragment) fragmentManager.c.f().get(fragmentManager.C() - 1)).getTag();
                if (fragTag != null){
                    actions.put(getString(R.string.nav_home), new IntPair(R.id.nav_home, 0));
                    actions.put(getString(R.string.latest), new IntPair(R.id.nav_latest, 1));
                    actions.put(getString(R.string.trending), new IntPair(R.id.nav_most, 2));
                    actions.put(getString(R.string.categories), new IntPair(R.id.nav_category, 3));
                    actions.put(getString(R.string.recently), new IntPair(R.id.nav_restore, 4));
                    actions.put(getString(R.string.search), new IntPair(R.id.nav_home, 5));

                    IntPair intPair = actions.get(fragTag);
                    if (intPair != null) {
                        navigationView.setCheckedItem(intPair.first);
                        setActiveNavItem(intPair.second);
                    }
                }
                if (getSupportActionBar() != null) {
                    // The dashboard tag is shown under the nav_home title; any other tag,
                    // including null, is used as the title as is.
                    getSupportActionBar().t(Objects.equals(fragTag, getString(R.string.dashboard)) ? getString(R.string.nav_home): fragTag);
                }
                super.onBackPressed();
            } else if (reviewInfo != null) {
                reviewManager.a(this, reviewInfo).addOnCompleteListener(new ReviewCompleteListener(this, 0));
            } else {
                UiUtils.showExitDialog(this);
            } 
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyWindowStyle(this);

        fragmentManager = getSupportFragmentManager();
        apiClient = new ApiClient(this);
        adManager = new AdManager(this);
        userSession = new ActivityHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        // use the custom menu icon instead of the drawer indicator
        if (actionBarDrawerToggle.e) {
            actionBarDrawerToggle.d(actionBarDrawerToggle.d, 0);
            actionBarDrawerToggle.e = false;
        }
        Drawable menuIcon = actionBarDrawerToggle.b.getResources().getDrawable(R.drawable.ic_menu_white);
        // When the resource yields no drawable, the toggle falls back to
        // actionBarDrawerToggle.a.n().
        if (menuIcon == null) {
            actionBarDrawerToggle.d = actionBarDrawerToggle.a.n();
        } else {
            actionBarDrawerToggle.d = menuIcon;
        }
        if (!actionBarDrawerToggle.e) {
            actionBarDrawerToggle.d(actionBarDrawerToggle.d, 0);
        }
        actionBarDrawerToggle.h = new androidx.mediarouter.app.c_2(drawerLayout, 14);
        drawerLayout.a(actionBarDrawerToggle);
        // sync the toggle with the current drawer state
        DrawerLayout toggleLayout = actionBarDrawerToggle.b;
        View startDrawer = toggleLayout.f(Gravity.START);
        // 1.0 when the start drawer is open, 0.0 when closed, so the indicator matches the drawer
        // on a recreate.
        if (startDrawer != null && DrawerLayout.o(startDrawer)) {
            actionBarDrawerToggle.e(1.0F);
        } else {
            actionBarDrawerToggle.e(0.0F);
        }
        if (actionBarDrawerToggle.e) {
            View openDrawer = toggleLayout.f(Gravity.START);
            int descriptionRes = (openDrawer != null && DrawerLayout.o(openDrawer)) ? actionBarDrawerToggle.g : actionBarDrawerToggle.f;
            actionBarDrawerToggle.d(actionBarDrawerToggle.c, descriptionRes);
        }

        // Boolean.TRUE.equals treats a null theme mode as false, giving the black tint.
        // requireNonNull throws if the toolbar has no navigation icon, so the toggle setup above
        // must run first.
        if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ColorCompat.getColor(this, R.color.ns_white), PorterDuff.Mode.SRC_ATOP);
        } else {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ColorCompat.getColor(this, R.color.ns_black), PorterDuff.Mode.SRC_ATOP);
        }

        navigationView.setNavigationItemSelectedListener(this);

        Menu menu = navigationView.getMenu();
        loginItem = menu.findItem(R.id.nav_login);
        profileItem = menu.findItem(R.id.nav_profile);
        subscriptionItem = menu.findItem(R.id.nav_subscription);

        ConsentState dialog = new ConsentState();
        // The under-age tag is sent as false. Success goes to ConsentUpdateListener, failure to
        // FailureListener.
        dialog.activity = this;
        (dialog.consentInformation = UserMessagingPlatform.getConsentInformation(this))
                .requestConsentInfoUpdate(this,
                        new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                        new ConsentUpdateListener(dialog), new FailureListener(26));
        // Must follow the findItem calls; before them loginItem is null and the method does
        // nothing.
        updateLoginMenu();

        /*-------------------------------------------------------------------------------------------*/
        if (apiClient.isNetworkAvailable()) {
            com.facebook.ads.a_2 handler = new com.facebook.ads.a_2(this, 4);
            new LoadConfigTask(this, handler).execute();
        } else {
            // Offline start uses cached data; a failure there is only printed so the activity
            // still finishes creating.
            try {
                adManager.loadCachedData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /*-------------------------------------------------------------------------------------------*/
        // in-app review start
        Context context = getApplicationContext();
        // The application context is preferred; the activity is used only when it is null.
        if (context == null) {
            context = this;
        }
        f_2 reviewClient = new f_2(context);
        f_2 client = (reviewManager = new c_2(reviewClient)).a;
        com.android.billingclient.api.a_2 logger = f_2.c;
        logger.b("requestInAppReview (%s)", client.b);
        Task task;
        // With no service connection the task fails at once with status code -1. The message is
        // "Review Error(-1): " plus a name suffix only when the error map holds key -1; otherwise
        // the suffix is empty.
        if (client.a == null) {
            Object[] logArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        com.android.billingclient.api.a_2.c(logger.c,
                        "Play Store app is either not installed or not the official version", logArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorNames = ra.a_2.a;
            Integer errorKey = -1;
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorKey) ? ""
                    : StringUtils.concat((String) errorNames.get(errorKey),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ra.a_2.b.get(errorKey), ")"));
            Status status = new Status(-1, message);
            task = Tasks.forException(new com.google.android.play.core.review.a_2(status));
        } else {
            // request the review info through the Play Store service
            TaskCompletionSource source = new TaskCompletionSource<>();
            qa.i_2 connection = client.a;
            d_2 requestRunnable = new d_2(client, source, source, 0);
            synchronized (connection.f) {
                connection.e.add(source);
                source.getTask().addOnCompleteListener(new PendingTaskListener(25, connection, source));
            }
            synchronized (connection.f) {
                // The counter goes up on every request, so any call after the first only logs at
                // debug level; it does not skip the bind runnable posted below.
                if (connection.k.getAndIncrement() > 0) {
                    com.android.billingclient.api.a_2 connectionLogger = connection.b;
                    Object[] logArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore",
                                com.android.billingclient.api.a_2.c(connectionLogger.c, "Already connected to the service.", logArgs));
                    }
                }
            }
            d_2 bindRunnable = new d_2(connection, source, requestRunnable, 1);
            // The returned task is the source's task, completed later by the posted work.
            connection.a().post(bindRunnable);
            task = source.getTask();
        }
        // Both the failing and the connected path end in the same completion listener.
        task.addOnCompleteListener(new ReviewCompleteListener(this, 1));

        /*-------------------------------------------------------------------------------------------*/
        navHomeToggle = findViewById(R.id.tv_nav_home);
        // "" is the badge value setActiveNavItem gives an active toggle; home is the starting tab.
        navHomeToggle.setBadgeText("");

        navLatestToggle = findViewById(R.id.tv_nav_latest);
        navMostToggle = findViewById(R.id.tv_nav_most);
        navCategoryToggle = findViewById(R.id.tv_nav_category);
        navRestoreToggle = findViewById(R.id.tv_nav_restore);

        // The second argument matches the setActiveNavItem index 0–4 for each toggle.
        navHomeToggle.setOnClickListener(new TabClickListener(this, 0));
        navLatestToggle.setOnClickListener(new TabClickListener(this, 1));
        navMostToggle.setOnClickListener(new TabClickListener(this, 2));
        navCategoryToggle.setOnClickListener(new TabClickListener(this, 3));
        navRestoreToggle.setOnClickListener(new TabClickListener(this, 4));

        // Managing Fragment Backstack
        replaceFragment(new DashboardFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        // Highlights home in the drawer to match the dashboard loaded just above.
        navigationView.setCheckedItem(R.id.nav_home);

        ((com.onesignal.internal.c_2) ke.c_2.a_5.getValue()).getNotifications().requestPermission(false, new ke.a_2());
    }

    @Override
    public final void onDestroy() {
        // A close failure is only printed so super.onDestroy always runs.
        try {
            adManager.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // refresh the login menu items
        updateLoginMenu();
        // Logic for update app on change config
        if (Boolean.TRUE.equals(AppConfig.recreateNeeded)) {
            // The flag is cleared before recreate so the new instance's onResume does not recreate
            // again.
            AppConfig.recreateNeeded = false;
            recreate();
        }
        super.onResume();
    }
}
