/*
 * Hosts the app's main screen: a toolbar with a navigation drawer, five bottom tab toggles, and a
 * fragment container that starts on the dashboard. The drawer handler and setActiveNavItem share
 * one index scheme (0 home, 1 latest, 2 trending, 3 categories, 4 recent, 5 no tab), so the
 * checked drawer item, the active toggle and the shown fragment stay in step. replaceFragment
 * stacks the list screens. onBackPressed restores the drawer, tabs and title before popping, and
 * at the root it falls back to a review prompt or an exit dialog. onCreate must look up the menu
 * items and toggles before they are used, and onResume refreshes the login items and recreates the
 * activity when a config change was flagged.
 */
package com.altavel.www.activity;

import handlers.FailureListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.ToggleView;

import consent.ConsentState;
import consent.ConsentUpdateListener;

import com.altavel.www.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import utils.AdManager;
import api.ApiClient;
import session.ActivityHelper;

import androidx.core.content.ContextCompat;

import app.core.ActivityThemeHelper;

import app.callbacks2.IntPair;
import app.callbacks2.ReviewCompleteListener;
import app.callbacks2.TabClickListener;

import java.util.HashMap;
import java.util.Objects;

import asynctask.LoadConfigTask;

import config.AppConfig;

import app.ui.UiUtils;

import app.dashboard.DashboardFragment;
import app.home2.CategoryListFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import app.home2.VideoListFragment;

public class MainActivity extends androidx.nemosofts.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Supplies R.layout.activity_main as this screen's layout resource id.
     */
    @Override
    public final int g() {
        return R.layout.activity_main;
    }

    public NavigationView navigationView;
    public ApiClient apiClient;
    public AdManager adManager;
    public FragmentManager fragmentManager;
    public ActivityHelper userSession;
    /**
     * Tab toggles that setActiveNavItem addresses by index 0 to 4. An active toggle carries an
     * empty badge text and an inactive one a null badge.
     */
    public ToggleView navHomeToggle, navLatestToggle, navMostToggle, navCategoryToggle, navRestoreToggle;
    /**
     * These stay null until onCreate looks them up, and updateLoginMenu checks for that before
     * touching them.
     */
    public MenuItem loginItem, profileItem, subscriptionItem;
    public ReviewManager reviewManager;
    /**
     * onBackPressed reads this, and launches the review flow only when it is non-null.
     */
    public ReviewInfo reviewInfo;

    /**
     * Activates the toggle whose index matches and deactivates the rest. Only a toggle whose state
     * differs is changed, so repeating the same index does no work. For example, index 2 activates
     * navMostToggle with badge "" and gives any other active toggle a null badge. Index 5, or any
     * value outside 0 to 4, leaves all five toggles inactive through the else branches.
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

        // The search and live event screens pass 5 so that no tab looks selected.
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
     * Does nothing until the menu items have been looked up in onCreate. The subscription item shows
     * for a signed-in user who is not subscribed.
     */
    public final void updateLoginMenu() {
        // loginItem is the guard for all three items because onCreate looks them up together.
        if (loginItem != null) {
            // Set first from the login state, then hidden again below for a subscriber. A
            // logged-out user therefore never sees it, and a logged-in user with isSubscribed true
            // also ends with it hidden.
            subscriptionItem.setVisible(userSession.isLoggedIn());
            if (userSession.isLoggedIn()) {
                profileItem.setVisible(true);
                loginItem.setTitle(getResources().getString(R.string.logout));
                loginItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_logout));
                // isSubscribed reads as false when the key is absent, so a missing flag leaves the
                // subscription item visible for a logged-in user.
                if (((SharedPreferences) userSession.sharedPreferences).getBoolean("isSubscribed", false)) {
                    subscriptionItem.setVisible(false);
                }
            } else {
                profileItem.setVisible(false);
                loginItem.setTitle(getResources().getString(R.string.login));
                loginItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_login));
            }
        }
    }

    /**
     * Tag must be non-null and is also used as the action bar title. Only non-dashboard tags go
     * through ft.addToBackStack(tag), so the dashboard stays the root that back navigation ends on.
     */
    public final void replaceFragment(Fragment frag, String tag, FragmentManager fm) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            // popBackStackImmediate runs each pop at once, so the count read by the loop
            // condition, and by the hide below, already reflects the pops done.
            fm.popBackStackImmediate();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (!tag.equals(getString(R.string.dashboard))){
            // The current fragment is hidden rather than removed, so it keeps its view and state
            // and shows again when the added one is popped.
            ft.hide((Fragment) fm.getFragments().get(fm.getBackStackEntryCount()));
            ft.add(R.id.fragment, frag, tag);
            ft.addToBackStack(tag);
        } else {
            // The dashboard path uses replace without a back stack entry, which removes the
            // fragments already added to that container.
            ft.replace(R.id.fragment, frag, tag);
        }
        // commit() only schedules the transaction, so the new fragment is not yet attached when
        // this method returns.
        ft.commit();

        if (getSupportActionBar() != null) {
            // The title is the tag itself, for example the dashboard string when onCreate makes
            // the first call.
            getSupportActionBar().setTitle(tag);
        }
    }

    /**
     * Back first closes an open drawer. With entries on the back stack, it syncs the drawer check,
     * the tabs and the title to the screen below the top, then lets super pop. At the root it
     * launches the review flow when reviewInfo is ready, and otherwise shows the exit dialog.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (fragmentManager.getBackStackEntryCount() != 0) {
                // Maps a fragment tag to a drawer item id and a setActiveNavItem index. The
                // dashboard entry is always added, but the map is only looked up for a non-null
                // tag.
                HashMap<String, IntPair> actions = new HashMap<>();
                actions.put(getString(R.string.dashboard), new IntPair(R.id.nav_home, 0));
                // Position count - 1 is the fragment beneath the top entry when getFragments lists
                // fragments in add order. For example, with the dashboard and one added list
                // fragment the count is 1, and position 0 is the dashboard, the screen the pop
                // reveals.
                String fragTag = ((Fragment) fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount() - 1)).getTag();
                if (fragTag != null){
                    actions.put(getString(R.string.nav_home), new IntPair(R.id.nav_home, 0));
                    actions.put(getString(R.string.latest), new IntPair(R.id.nav_latest, 1));
                    actions.put(getString(R.string.trending), new IntPair(R.id.nav_most, 2));
                    actions.put(getString(R.string.categories), new IntPair(R.id.nav_category, 3));
                    actions.put(getString(R.string.recently), new IntPair(R.id.nav_restore, 4));
                    // Search checks the home drawer item but uses index 5, so every tab toggle
                    // ends inactive.
                    actions.put(getString(R.string.search), new IntPair(R.id.nav_home, 5));

                    IntPair intPair = actions.get(fragTag);
                    // Tags not in the map, such as the live event title, leave the drawer and the
                    // toggles as they are.
                    if (intPair != null) {
                        navigationView.setCheckedItem(intPair.first);
                        setActiveNavItem(intPair.second);
                    }
                }
                if (getSupportActionBar() != null) {
                    // The dashboard's tag is shown as the home title, while other tags, including
                    // null, are shown as given.
                    getSupportActionBar().setTitle(Objects.equals(fragTag, getString(R.string.dashboard)) ? getString(R.string.nav_home): fragTag);
                }
                // Called last, so the pop happens after the drawer, tabs and title already match
                // the screen it reveals.
                super.onBackPressed();
            } else if (reviewInfo != null) {
                // Reached only with an empty back stack. ReviewCompleteListener(this, 0) receives
                // the flow's completion.
                reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(new ReviewCompleteListener(this, 0));
            } else {
                UiUtils.showExitDialog(this);
            } 
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and window style are applied right after super.onCreate, before any view lookup.
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyWindowStyle(this);

        // These helpers are used later by the drawer handler, updateLoginMenu and the startup
        // loads below, so they must exist first.
        fragmentManager = getSupportFragmentManager();
        apiClient = new ApiClient(this);
        adManager = new AdManager(this);
        userSession = new ActivityHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        // use the custom menu icon instead of the drawer indicator
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_white);
        actionBarDrawerToggle.setToolbarNavigationClickListener(new androidx.mediarouter.app.ViewClickAction(drawerLayout, 14));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // sync the toggle with the current drawer state
        actionBarDrawerToggle.syncState();

        // Boolean.TRUE.equals treats a null theme mode as false, which gives the black tint.
        // requireNonNull throws at startup if the toolbar has no navigation icon at this point.
        if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.ns_white), PorterDuff.Mode.SRC_ATOP);
        } else {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.ns_black), PorterDuff.Mode.SRC_ATOP);
        }

        navigationView.setNavigationItemSelectedListener(this);

        Menu menu = navigationView.getMenu();
        // These lookups must come before the updateLoginMenu call below, because that method does
        // nothing while loginItem is null.
        loginItem = menu.findItem(R.id.nav_login);
        profileItem = menu.findItem(R.id.nav_profile);
        subscriptionItem = menu.findItem(R.id.nav_subscription);

        // The consent state holds this activity and the consent information. The update request is
        // sent with the under-age tag off, reports success to ConsentUpdateListener and failure to
        // FailureListener.
        ConsentState dialog = new ConsentState();
        dialog.activity = this;
        (dialog.consentInformation = UserMessagingPlatform.getConsentInformation(this))
                .requestConsentInfoUpdate(this,
                        new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                        new ConsentUpdateListener(dialog), new FailureListener(26));
        updateLoginMenu();

        /*-------------------------------------------------------------------------------------------*/
        if (apiClient.isNetworkAvailable()) {
            // When online, the config is loaded by LoadConfigTask. When offline, cached data is
            // loaded instead, and any exception is printed so that startup continues.
            com.facebook.ads.RequestCallback handler = new com.facebook.ads.RequestCallback(this, 4);
            new LoadConfigTask(this, handler).execute();
        } else {
            try {
                adManager.loadCachedData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /*-------------------------------------------------------------------------------------------*/
        // in-app review start
        reviewManager = ReviewManagerFactory.create(this);
        // Review info is requested at startup so that onBackPressed at the root can use it. The
        // result goes to ReviewCompleteListener(this, 1).
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(this, 1));

        /*-------------------------------------------------------------------------------------------*/
        navHomeToggle = findViewById(R.id.tv_nav_home);
        // Home starts with the empty badge text that setActiveNavItem gives an active toggle.
        navHomeToggle.setBadgeText("");

        navLatestToggle = findViewById(R.id.tv_nav_latest);
        navMostToggle = findViewById(R.id.tv_nav_most);
        navCategoryToggle = findViewById(R.id.tv_nav_category);
        navRestoreToggle = findViewById(R.id.tv_nav_restore);

        // Each toggle's listener gets the same index that setActiveNavItem uses for that toggle.
        navHomeToggle.setOnClickListener(new TabClickListener(this, 0));
        navLatestToggle.setOnClickListener(new TabClickListener(this, 1));
        navMostToggle.setOnClickListener(new TabClickListener(this, 2));
        navCategoryToggle.setOnClickListener(new TabClickListener(this, 3));
        navRestoreToggle.setOnClickListener(new TabClickListener(this, 4));

        // Managing Fragment Backstack
        replaceFragment(new DashboardFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        // replaceFragment does not touch the drawer, so the home item is checked here to match the
        // dashboard.
        navigationView.setCheckedItem(R.id.nav_home);

        // Asks for notification permission and ignores the outcome through Continue.none().
        OneSignal.getNotifications().requestPermission(false, Continue.none());
    }

    /** Drawer items: the list screens replace the fragment, the others open their screens; the drawer then closes. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            // Each list screen is rebuilt only when its toggle is not already active, so
            // reselecting the current tab adds nothing to the stack. setActiveNavItem still runs
            // either way.
            if (!navHomeToggle.isActive())
                replaceFragment(new DashboardFragment(), getString(R.string.dashboard), fragmentManager);
            setActiveNavItem(0);
        } else if (id == R.id.nav_latest) {
            if (!navLatestToggle.isActive())
                replaceFragment(new LatestFeedFragment(), getString(R.string.latest), fragmentManager);
            setActiveNavItem(1);
        } else if (id == R.id.nav_most) {
            if (!navMostToggle.isActive())
                replaceFragment(new TrendingFragment(), getString(R.string.trending), fragmentManager);
            setActiveNavItem(2);
        } else if (id == R.id.nav_category) {
            if (!navCategoryToggle.isActive())
                replaceFragment(new CategoryListFragment(), getString(R.string.categories), fragmentManager);
            setActiveNavItem(3);
        } else if (id == R.id.nav_restore) {
            if (!navRestoreToggle.isActive())
                replaceFragment(new RecentVideosFragment(), getString(R.string.recently), fragmentManager);
            setActiveNavItem(4);
        } else if (id == R.id.nav_event) {
            // Live event has no toggle of its own. It always adds a new fragment, and index 5
            // clears every tab.
            replaceFragment(new VideoListFragment(), getString(R.string.live_event), fragmentManager);
            setActiveNavItem(5);
        } else if (id == R.id.nav_suggest) {
            // Signed-out users are sent to login instead of the suggestion screen.
            if (userSession.isLoggedIn())
                startActivity(new Intent(this, SuggestionActivity.class));
            else
                apiClient.startLogin();
        } else if (id == R.id.nav_fav) {
            // The empty id with page_type favourite makes PostIDActivity send its favourites
            // request keyed by user id.
            Intent intent = new Intent(this, PostIDActivity.class);
            intent.putExtra("page_type", getString(R.string.favourite));
            intent.putExtra("id", "");
            intent.putExtra("name", getString(R.string.favourite));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_subscription) {
            startActivity(new Intent(this, BillingSubscribeActivity.class));
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.nav_login) {
            // updateLoginMenu retitles this one item as login or logout, but selecting it always
            // calls startLogin.
            apiClient.startLogin();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the selected item as checked in the drawer.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Exceptions from closing the ad manager are printed and dropped, so super.onDestroy still
        // runs.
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
            AppConfig.recreateNeeded = false;
            recreate();
        }
        super.onResume();
    }
}
