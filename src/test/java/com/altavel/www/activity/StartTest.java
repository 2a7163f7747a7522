/*
 * Runs the app from launcher to main screen against the local test server and checks start-up,
 * stored sign-in, drawer and tab navigation, back handling, ads, consent and premium access.
 * launch() follows the real start path: LauncherActivity loads settings and starts MainActivity,
 * its intent is taken off the queue, and main() then builds a MainActivity and waits until the
 * home list has rows. adsOn() edits the server's config before launch so the launcher picks up the
 * ad settings. The AppConfig ad fields are static and outlive a test, so adsOff() resets them
 * after every test.
 */
package com.altavel.www.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import app.dashboard.DashboardFragment;
import app.player.fragments.PlayerFragment;
import c7.AdmobInterstitialCallback;
import c7.AdmobRewardedCallback;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import config.AppConfig;
import ja.YandexInterstitialListener;
import server.ApiServer;
import session.ActivityHelper;
import testutil.TestBase;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestBase {

    /**
     * Takes the next started intent off the queue, so repeated calls return different intents and
     * null once none are left.
     */
    static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Builds the main screen directly and waits for at least one home row, since the sections load
     * asynchronously.
     */
    MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> rows(home(main).recyclerView) > 0);
        return main;
    }

    /** Ads of network switched on in the server's config; the app starts from the launcher. */
    MainActivity adsOn(String network) throws Exception {
        // Switches on ads, interstitials and rewarded ads for the given network in the config the
        // launcher reads at start.
        server.db.getJSONObject("config").put("ad_network", network).put("show_ads", true).put("interstitial", true).put("rewarded", true);
        return launch();
    }

    /** The app started from the launcher. */
    MainActivity launch() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // peek waits without consuming; the following next() then removes the launcher's intent
        // before the main screen is built.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        next(launcher);
        return main();
    }

    @After
    public void adsOff() {
        // Without this reset, ads switched on by one test would still be on in the next, because
        // these fields are static.
        AppConfig.showAds = AppConfig.isInterstitialAd = AppConfig.isRewardAd = AppConfig.isNativeAd = false;
        AppConfig.adNetwork = "admob";
    }

    /** The home page's "Live now" row list. */
    static RecyclerView live(MainActivity main) {
        // Row 3 of the home list holds the live section; its inner list contains the items the
        // tests tap.
        return row(home(main).recyclerView, 3).findViewById(R.id.rv_home_cat);
    }

    static DashboardFragment home(MainActivity main) {
        // The dashboard string doubles as the home fragment's tag.
        return (DashboardFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.dashboard));
    }

    @Test
    public void launchLoadsSettingsThenOpensMainWithHomeSections() throws Exception {
        // Zeroed first, so the 6 checked after launch can only come from the settings the launcher
        // loaded.
        AppConfig.nativeAdInterval = 0;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(launcher).getComponent().getClassName());
        assertEquals(6, AppConfig.nativeAdInterval);
        MainActivity main = main();
        RecyclerView list = home(main).recyclerView;
        assertEquals(4, rows(list));
        assertEquals(main.getString(R.string.dashboard), main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void launchErrorRetriesOnceTheServerAnswers() throws Exception {
        // Stops the server but keeps its port, so a new server on that port can answer the
        // launcher's retry.
        int port = server.port();
        server.stop();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        server = new ApiServer(port);
        // The error dialog's positive button repeats the settings request, which now succeeds and
        // starts MainActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(launcher).getComponent().getClassName());
    }

    @Test
    public void storedSignInIsKeptOnlyWhenTheServerAcceptsIt() throws Exception {
        ActivityHelper h = new ActivityHelper(RuntimeEnvironment.getApplication());
        // The same stored account runs twice: with the first password the sign-in stays, with the
        // second it is dropped; in both cases the launcher still goes on to MainActivity.
        for (String password : new String[] {"demo123", "changed"}) {
            h.setLoginDetails("1", "Demo User", "", "demo@example.com", "", "", "", true, password, "Normal");
            h.editor.putBoolean("islogged", true).putBoolean("autologin", true).apply();
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), next(launcher).getComponent().getClassName());
            assertEquals(password.equals("demo123"), h.isLoggedIn());
        }
    }

    @Test
    public void logoutFromTheDrawerSignsOutAndShowsLogin() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        MainActivity main = main();
        MenuItem login = main.navigationView.getMenu().findItem(R.id.nav_login);
        // For a signed-in user the login item acts as logout: it clears the session, relabels
        // itself and starts no screen.
        main.onNavigationItemSelected(login);
        assertFalse(new ActivityHelper(main).isLoggedIn());
        assertEquals(main.getString(R.string.login), login.getTitle().toString());
        assertNull(next(main));
    }

    @Test
    public void aStoreSubscriptionUnlocksPremiumFromTheStartOn() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        // The store purchase of premium_monthly exists before launch, so the app sees the
        // subscription from the start, hides the subscription item and opens the premium live item
        // with its player.
        BillingClient.addTestPurchase(new Purchase(java.util.List.of("premium_monthly"), "token"));
        try {
            MainActivity main = launch();
            assertFalse(main.navigationView.getMenu().findItem(R.id.nav_subscription).isVisible());
            tap(live(main), 0, R.id.rl_live_tv);
            VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class, next(main)).setup().get();
            waitFor(() -> d.progressBar.getVisibility() == View.GONE);
            assertTrue(d.video.isPremium);
            assertTrue(d.fragmentManager.findFragmentById(R.id.playerSection) instanceof PlayerFragment);
        } finally {
            // Cleared in finally so a failed assertion cannot leave the purchase behind for later
            // tests.
            BillingClient.clearTestPurchases();
        }
        // Relaunched without the purchase: the subscription item shows again and the same tap
        // starts no screen.
        MainActivity main = launch();
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_subscription).isVisible());
        tap(live(main), 0, R.id.rl_live_tv);
        assertNull(next(main));
    }

    @Test
    public void homeStartsActiveAndATabHidesThePageBeforeIt() throws Exception {
        MainActivity main = main();
        assertTrue(main.navHomeToggle.isActive());
        // Each tab adds its fragment under its string tag; moving on to the next tab hides the
        // earlier pages instead of removing them.
        main.navLatestToggle.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.latest)) != null);
        main.navMostToggle.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.trending)) != null);
        assertTrue(home(main).isHidden());
    }

    @Test
    public void drawerItemOpensItsScreen() throws Exception {
        MainActivity main = main();
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_settings));
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_latest));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.latest)) != null);
        assertEquals(main.getString(R.string.latest), main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void backFromATabRestoresHomeTitleAndTab() throws Exception {
        MainActivity main = main();
        main.navMostToggle.performClick();
        // Switching tab adds one back-stack entry; back pops it and restores home's title, active
        // tab and visibility.
        waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 1);
        assertTrue(main.navMostToggle.isActive());
        assertEquals(main.getString(R.string.trending), main.getSupportActionBar().getTitle().toString());
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals(main.getString(R.string.nav_home), main.getSupportActionBar().getTitle().toString());
        assertTrue(main.navHomeToggle.isActive());
        assertEquals(View.VISIBLE, home(main).getView().getVisibility());
    }

    @Test
    public void backAtHomeAsksToExitWithOneDialog() throws Exception {
        MainActivity main = main();
        // The first back at home shows the exit dialog; a second back replaces it rather than
        // stacking another, so the first is no longer showing.
        main.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.sure_exit), ((android.widget.TextView) first.findViewById(R.id.tv_dialog_msg)).getText().toString());
        main.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        assertFalse(first.isShowing());
        // Yes in the new dialog finishes the main activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void interstitialIsShownOnceBeforeTheItemOpens() throws Exception {
        MainActivity main = main();
        AppConfig.isInterstitialAd = true;
        // Loads an AdMob interstitial through the app's callback, which keeps the loaded ad in a
        // static field.
        InterstitialAd.load(main, "id", new AdRequest.Builder().build(), new AdmobInterstitialCallback());
        waitFor(() -> AdmobInterstitialCallback.interstitialAd != null);
        int[] opened = {-1};
        // handleClick shows the loaded ad first and then calls back with position 2; the shown ad
        // is consumed, so the static field is null afterwards.
        new ApiClient(main, (position, type) -> opened[0] = position).handleClick(2, "");
        AppConfig.isInterstitialAd = false;
        assertEquals(2, opened[0]);
        assertEquals(null, AdmobInterstitialCallback.interstitialAd);
    }

    @Test
    public void bannerShowsOnTheHomePageAndTheProfile() throws Exception {
        // Native ads are switched on in the server config before launch; with applovin chosen, row
        // 4 of home and the profile screen each hold exactly one ad view.
        server.db.getJSONObject("config").put("native", true);
        MainActivity main = adsOn("applovin");
        ViewGroup home = row(home(main).recyclerView, 4).findViewById(R.id.ll_adView);
        signIn(main);
        ViewGroup profile = Robolectric.buildActivity(ProfileActivity.class).setup().get().findViewById(R.id.ll_adView);
        assertEquals(1, home.getChildCount());
        assertEquals(1, profile.getChildCount());
    }

    @Test
    public void listTapShowsTheConfiguredNetworksInterstitialFirst() throws Exception {
        MainActivity main = adsOn("yandex");
        // Waits for the Yandex interstitial to load; tapping live item 3 shows and consumes it,
        // then opens details for post 5.
        waitFor(() -> YandexInterstitialListener.interstitialAd != null);
        tap(live(main), 3, R.id.rl_live_tv);
        assertEquals(null, YandexInterstitialListener.interstitialAd);
        assertEquals("5", next(main).getStringExtra("post_id"));
    }

    @Test
    public void lockedLiveItemOpensAfterTheRewardedAdsReward() throws Exception {
        MainActivity main = adsOn("admob");
        waitFor(() -> AdmobRewardedCallback.rewardedAd != null);
        // Set to 1 only around this tap and reset right after, so the reward applies to this tap
        // alone.
        RewardedAd.reward = 1;
        tap(live(main), 0, R.id.rl_live_tv);
        RewardedAd.reward = 0;
        assertEquals(null, AdmobRewardedCallback.rewardedAd);
        VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class, next(main)).setup().get();
        waitFor(() -> d.progressBar.getVisibility() == View.GONE);
        assertEquals("7", d.videoId);
        assertTrue(d.fragmentManager.findFragmentById(R.id.playerSection) instanceof PlayerFragment);
        // Opening the locked item through the reward leaves the selected count at 0.
        assertEquals(0, new ActivityHelper(d).getSelectedCount());
    }

    @Test
    public void requiredConsentShowsItsForm() throws Exception {
        // With consent required, a form dialog shows at start; dismissing it must neither finish
        // the activity nor stop the four home rows from loading.
        ConsentInformation.required = true;
        MainActivity main = main();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.dismiss();
        waitFor(() -> !form.isShowing());
        assertFalse(main.isFinishing());
        assertEquals(4, rows(home(main).recyclerView));
    }
}
