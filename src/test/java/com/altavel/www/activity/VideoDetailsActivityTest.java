/*
 * Opens VideoDetailsActivity for given post ids against the test server and checks loading of
 * details, the credit gate for premium videos, fullscreen across rotation, the not-found state,
 * and the favourite and rating actions. open() waits until the progress bar is gone before a test
 * reads any view. server() asks the API directly, so favourite and rating results are checked on
 * the server and not only in the UI.
 */
package com.altavel.www.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.altavel.www.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import app.player.fragments.PlayerFragment;
import events.FullScreenEvent;
import model.VideoItem;
import session.ActivityHelper;
import testutil.TestBase;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest extends TestBase {
    /**
     * Builds the activity with the post_id extra and waits for loading to end, whether the server
     * found the video or not.
     */
    VideoDetailsActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("post_id", id);
        VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        waitFor(() -> a.progressBar.getVisibility() == View.GONE);
        return a;
    }

    /** The video as the server now has it for user 1 (asked directly). */
    JSONObject server(String method) throws Exception {
        // Posts the named method with the fixed arguments shown and returns only the reply's data
        // object.
        return new ApiClient(RuntimeEnvironment.getApplication()).buildRequest(method, 0, "1", "", "", "", "1",
                "", "", "", "", "", "", "", null).post().getJSONObject("data");
    }

    @Test
    public void detailsLoadedWithPlayerAndSimilar() throws Exception {
        VideoDetailsActivity a = open("1");
        assertEquals("Cup highlights", a.titleView.getText().toString());
        assertEquals("Goals of the week.", a.descriptionView.getText().toString());
        assertEquals(3, a.similarView.getAdapter().getItemCount());
        assertTrue(a.fragmentManager.findFragmentById(R.id.playerSection) instanceof PlayerFragment);
    }

    @Test
    public void premiumVideoPlaysOnlyThroughTheCreditGate() throws Exception {
        // One stored credit: the premium similar video uses it and plays under its own title; the
        // next premium video, 12, then gets no player and a no-credit toast.
        new ActivityHelper(RuntimeEnvironment.getApplication()).editor.putInt("credit", 1).apply();
        VideoDetailsActivity a = openPremiumSimilar();
        PlayerFragment player = (PlayerFragment) a.fragmentManager.findFragmentById(R.id.playerSection);
        assertEquals(a.video.title, player.getArguments().getString("streamName"));
        assertEquals(0, new ActivityHelper(a).getSelectedCount());
        VideoDetailsActivity locked = open("12");
        assertNull(locked.fragmentManager.findFragmentById(R.id.playerSection));
        assertEquals(a.getString(R.string.api_no_credit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedSimilarVideoLeavesNoPlayerRunning() throws Exception {
        // Without stored credit the premium video still loads, but no player fragment is left, so
        // the earlier free video's player is gone as well.
        VideoDetailsActivity a = openPremiumSimilar();
        assertTrue(a.video.isPremium);
        assertNull(a.fragmentManager.findFragmentById(R.id.playerSection));
    }

    /** Video 1's details (free, playing), then a tap on its first premium similar video. */
    VideoDetailsActivity openPremiumSimilar() throws Exception {
        VideoDetailsActivity a = open("1");
        // Scans the similar list in order to the first premium entry.
        int premium = 0;
        while (!((VideoItem) a.similarList.get(premium)).isPremium) premium++;
        // Tapping the row loads the new video into the same activity, so the wait again watches
        // the progress bar.
        row(a.similarView, premium).performClick();
        waitFor(() -> a.progressBar.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void turningKeepsFullScreen() throws Exception {
        ActivityController<VideoDetailsActivity> c = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent().putExtra("post_id", "1")).setup();
        VideoDetailsActivity a = c.get();
        FullScreenEvent full = new FullScreenEvent();
        full.fullScreen = true;
        // Fullscreen is set through the event before rotating; configurationChange must keep the
        // same instance, hide the toolbar and stretch the player section to the screen height.
        a.onFullScreen(full);
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        assertSame(a, c.get());
        assertEquals(View.GONE, a.toolbar.getVisibility());
        assertEquals(a.getResources().getDisplayMetrics().heightPixels, a.findViewById(R.id.playerSection).getLayoutParams().height);
    }

    @Test
    public void unknownVideoShowsTheServerMessage() throws Exception {
        VideoDetailsActivity a = open("999");
        // For an unknown id the server's message goes to the empty view and the details area is
        // hidden.
        assertEquals("Video not found", a.emptyView.getText().toString());
        assertEquals(View.GONE, a.details.getVisibility());
    }

    @Test
    public void favouriteAndRatingNeedSignIn() throws Exception {
        VideoDetailsActivity a = open("1");
        // Signed out, the favourite icon opens a dialog instead of saving, and the server's
        // favourite flag stays false.
        a.favouriteIcon.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(server("get_post_details").getBoolean("favourite"));
    }

    @Test
    public void signedInUserFavouritesAndRates() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        VideoDetailsActivity a = open("1");
        a.favouriteIcon.performClick();
        // Favouriting is asynchronous; the test waits for the local item to flip, then checks the
        // toast and the server's flag.
        waitFor(() -> a.videoItem.isFavourite);
        assertTrue(a.videoItem.isFavourite);
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        assertTrue(server("get_post_details").getBoolean("favourite"));
        a.findViewById(R.id.tv_rate_video).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The rating dialog first loads with a progress bar; the rating and message are set only
        // once that bar is gone.
        waitFor(() -> d.findViewById(R.id.pb_rate).getVisibility() == View.GONE);
        ((RatingBar) d.findViewById(R.id.rb_add)).setRating(4);
        ((TextView) d.findViewById(R.id.et_messages)).setText("Great goals");
        d.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> !d.isShowing());
        assertFalse(d.isShowing());
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
        // The submitted four stars come back from the server as the string "4".
        assertEquals("4", server("get_rating").getString("rate"));
    }
}
