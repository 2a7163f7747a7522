/*
 * Robolectric tests that drive the list screens (the post list activity, the latest feed,
 * trending, a collection, recent videos, events and categories) against the stub API server that
 * TestBase starts before each test. Each test builds a screen with posts(), collection() or
 * TestBase.show(), then waits with waitFor until the server's answer has filled the list. It pages
 * by calling a PaginationScrollListener's onLoadMore directly and taps rows with tap(). It then
 * checks row counts, empty-state texts, toasts and the next started activity. Some tests switch
 * connectivity with offline()/online() or write a credit count into ActivityHelper's preferences
 * to reach the premium gate.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.PostIDActivity;
import com.altavel.www.activity.SignInActivity;
import com.altavel.www.activity.VideoDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.callbacks2.PaginationScrollListener;
import com.google.android.gms.ads.AdRequest;
import config.AppConfig;
import app.player.fragments.PlayerFragment;
import app.home2.CategoryListFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import app.home2.VideoListFragment;
import model.EventItem;
import model.VideoItem;
import session.ActivityHelper;
import testutil.TestBase;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends TestBase {
    /**
     * Builds PostIDActivity with the page_type, id and name extras and runs it through setup(), so
     * the first load has already been started when it returns; the "Title" check in
     * postListPagesAndOpensDetails reads the name extra.
     */
    PostIDActivity posts(String type, String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PostIDActivity.class)
                .putExtra("page_type", type).putExtra("id", id).putExtra("name", "Title");
        return Robolectric.buildActivity(PostIDActivity.class, i).setup().get();
    }

    /** The first video that is not locked behind premium. */
    static int free(java.util.List<?> items) {
        int i = 0;
        while (((VideoItem) items.get(i)).isPremium) i++;
        return i;
    }

    /** Collection 4, whose first video is premium. */
    static CollectionFragment collection() throws InterruptedException {
        CollectionFragment c = new CollectionFragment();
        Bundle b = new Bundle();
        b.putString("id", "4");
        c.setArguments(b);
        show(FragmentActivity.class, android.R.id.content, c);
        // Returns as soon as any item has arrived; callers then assert the full count of 12.
        waitFor(() -> !c.items.isEmpty());
        return c;
    }

    String opened(Context from) {
        // getNextStartedActivity takes the intent off the queue, so a second call to opened() for
        // the same tap would see nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // a tap opens one screen, once
        // Gives "class:post_id"; an intent without post_id gives "...:null", as the sign-in check
        // expects.
        return next.getComponent().getClassName() + ":" + next.getStringExtra("post_id");
    }

    @Test
    public void postListPagesAndOpensDetails() throws Exception {
        PostIDActivity a = posts("latest", "");
        // The first page holds 10 posts.
        waitFor(() -> a.posts.size() == 10);
        assertEquals("Title", a.getTitle().toString());
        // The adapter counts one row beyond the posts: 10 posts give 11 rows.
        assertEquals(11, rows(a.recyclerView));
        // onLoadMore is called directly, which stands for the scroll reaching the end without any
        // real scrolling.
        PaginationScrollListener drag = new PaginationScrollListener(a, a.gridLayoutManager, 1);
        drag.onLoadMore();
        drag.onLoadMore(); // a slow drag: the last row still shows, page 2 is asked for once
        // Page 2 adds at least 2 posts; the sleep and the extra idle give a duplicate page request
        // time to land, so 13 rows (12 posts plus one) proves page 2 was added only once.
        waitFor(() -> a.posts.size() >= 12);
        Thread.sleep(300);
        // With a condition that is already true, waitFor skips its loop and only runs the looper
        // once.
        waitFor(() -> true);
        assertEquals(13, rows(a.recyclerView));
        int free = free(a.posts);
        // Taps the first free video, because a premium one would stop at the credit gate instead
        // of opening details.
        tap(a.recyclerView, free, R.id.rl_live_tv);
        assertEquals(VideoDetailsActivity.class.getName() + ":" + ((VideoItem) a.posts.get(free)).id, opened(a));
    }

    @Test
    public void postListEmptyOfflineAndRetry() throws Exception {
        PostIDActivity fav = posts("Favourite", ""); // signed out: the empty row's button reads "Login" and opens sign-in
        // The empty state is built into emptyContainer once the answer comes back, so its child
        // count tells when it is shown.
        waitFor(() -> fav.emptyContainer.getChildCount() > 0);
        assertEquals(fav.getString(R.string.login), ((android.widget.TextView) fav.emptyContainer.findViewById(R.id.tv_empty)).getText().toString());
        fav.emptyContainer.findViewById(R.id.ll_empty_try).performClick();
        // peek leaves the intent queued so that opened() can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName() + ":null", opened(fav));
        // The server has nothing for banner 999, so the no-data message is expected.
        PostIDActivity empty = posts("banner", "999");
        waitFor(() -> empty.emptyContainer.getChildCount() > 0);
        assertEquals(empty.getString(R.string.err_no_data_found), emptyText(empty.emptyContainer));
        // Offline is set before the activity is built, and the message is asserted right after
        // setup with no waiting, so the check happens during setup without a server round trip.
        offline();
        PostIDActivity a = posts("latest", "");
        assertEquals(a.getString(R.string.err_internet_not_connected), emptyText(a.emptyContainer));
        online();
        // Back online, the retry button loads the first page again: 10 posts and 11 rows.
        a.emptyContainer.findViewById(R.id.ll_empty_try).performClick();
        waitFor(() -> a.posts.size() == 10);
        assertEquals(11, rows(a.recyclerView));
    }

    /** The footer spinner of the list (laid out at its end). */
    static int spinner(RecyclerView rv) {
        // scrollToPosition only records the target; row() then measures and lays out the list so
        // the last row's view holder exists to read the progressBar from.
        rv.scrollToPosition(rows(rv) - 1);
        return row(rv, rows(rv) - 1).findViewById(R.id.progressBar).getVisibility();
    }

    @Test
    public void latestFeedPagesAfterAnOfflineDragWithItsSpinnerUntilTheLastPage() throws Exception {
        // Adds ten copies of the first stored video with ids "100" to "109" and a fixed date,
        // which brings the feed to 22 videos: pages of 10, 10 and 2, then an empty fourth page.
        for (int i = 0; i < 10; i++) server.db.getJSONArray("videos").put(new JSONObject(server.db.getJSONArray("videos").get(0).toString()).put("id", "10" + i).put("date", "2020-01-01"));
        LatestFeedFragment f = show(FragmentActivity.class, android.R.id.content, new LatestFeedFragment());
        waitFor(() -> f.items.size() == 10);
        // The listener is built on the fragment's own layout manager so onLoadMore asks this feed
        // for its next page.
        PaginationScrollListener drag = new PaginationScrollListener(f, f.layoutManager, 4);
        offline();
        // This request fails offline; reaching exactly 20 items after going back online shows the
        // failed call did not skip page 2.
        drag.onLoadMore();
        waitFor(() -> true);
        online();
        drag.onLoadMore();
        drag.onLoadMore(); // a slow drag while page 2 is asked for
        waitFor(() -> f.items.size() == 20);
        assertEquals(20, f.items.size());
        assertEquals(View.VISIBLE, spinner(f.recyclerView)); // page 3 remains
        drag.onLoadMore();
        // Page 3 brings the last 2 videos.
        waitFor(() -> f.items.size() == 22);
        drag.onLoadMore(); // page 4 is empty: the end
        // The spinner is hidden only once a page comes back empty.
        waitFor(() -> spinner(f.recyclerView) == View.GONE);
        assertEquals(View.GONE, spinner(f.recyclerView));
        // Row 1 is one of the loaded videos; opened() checks its id reached the details screen.
        tap(f.recyclerView, 1, R.id.rl_live_tv);
        assertEquals(VideoDetailsActivity.class.getName() + ":" + ((VideoItem) f.items.get(1)).id, opened(f.requireActivity()));
    }

    @Test
    public void trendingCollectionRecent() throws Exception {
        TrendingFragment t = show(FragmentActivity.class, android.R.id.content, new TrendingFragment());
        waitFor(() -> !t.items.isEmpty());
        assertEquals(12, t.items.size()); // trending and a collection come whole, not in pages
        // 12 items give 13 rows, one row beyond the items as in the post list.
        assertEquals(13, rows(t.recyclerView));
        CollectionFragment c = collection();
        assertEquals(12, c.items.size());
        tap(c.recyclerView, 0, R.id.rl_live_tv); // premium, no credit: only the credit gate answers
        // The refusal shows as a toast with the api_no_credit text, and nothing is started.
        assertEquals(c.getString(R.string.api_no_credit), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        int free = free(c.items);
        tap(c.recyclerView, free, R.id.rl_live_tv);
        assertEquals(VideoDetailsActivity.class.getName() + ":" + c.items.get(free).id, opened(c.requireActivity()));
        // Opens the details screen for video 9 and then 5 and waits for each to finish loading,
        // which makes them the recent videos read below.
        for (String id : new String[] {"9", "5"}) {
            VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class, new Intent().putExtra("post_id", id)).setup().get();
            waitFor(() -> d.progressBar.getVisibility() == android.view.View.GONE);
        }
        RecentVideosFragment r = show(FragmentActivity.class, android.R.id.content, new RecentVideosFragment());
        waitFor(() -> r.items.size() == 2);
        assertEquals("5 9", r.items.get(0).id + " " + r.items.get(1).id); // the videos opened, newest first
        // Two recent videos plus one extra row make 3 rows.
        assertEquals(3, rows(r.recyclerView));
    }

    @Test
    public void oneCreditPlaysTheLockedVideoAndIsSpentOnce() throws Exception {
        // Writes a credit count of 2 straight into the preferences before the collection is shown.
        new ActivityHelper(RuntimeEnvironment.getApplication()).editor.putInt("credit", 2).apply();
        CollectionFragment c = collection();
        // Row 0 is the premium video; with credit the tap starts the details screen instead of
        // showing the toast.
        tap(c.recyclerView, 0, R.id.rl_live_tv);
        // The details screen is built from the exact intent the tap queued.
        VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> d.progressBar.getVisibility() == android.view.View.GONE);
        assertTrue(d.video.isPremium);
        assertTrue(d.fragmentManager.findFragmentById(R.id.playerSection) instanceof PlayerFragment);
        // The count read back is 1, one below the 2 written, so opening the locked video spent one
        // credit once.
        assertEquals(1, new ActivityHelper(d).getSelectedCount());
    }

    @Test
    public void aFailedDetailsLoadLeavesNoPassForAnotherVideo() throws Exception {
        // One credit, so only one locked video can be paid for.
        new ActivityHelper(RuntimeEnvironment.getApplication()).editor.putInt("credit", 1).apply();
        tap(collection().recyclerView, 0, R.id.rl_live_tv);
        Intent locked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The details load for the locked video runs offline and so fails.
        offline();
        Robolectric.buildActivity(VideoDetailsActivity.class, locked).setup();
        online();
        // Video 12 is opened online after the failed load.
        VideoDetailsActivity other = Robolectric.buildActivity(VideoDetailsActivity.class, new Intent().putExtra("post_id", "12")).setup().get();
        waitFor(() -> other.progressBar.getVisibility() == android.view.View.GONE);
        // No player fragment means the failed load left nothing that lets video 12 play.
        assertNull(other.fragmentManager.findFragmentById(R.id.playerSection));
    }

    @Test
    public void nativeAdsArrivingAfterTheLoadAreAddedOnce() throws Exception {
        // isNativeAd is a static switch; the finally block turns it off again so later tests run
        // without native ads.
        AppConfig.isNativeAd = true;
        try {
            VideoListFragment v = show(FragmentActivity.class, android.R.id.content, new VideoListFragment());
            // The first ad load gives 5 ads to the adapter.
            waitFor(() -> v.feedAdapter != null && v.feedAdapter.nativeAds.size() == 5);
            // Asking for 2 more ads must raise the count to exactly 7, so ads that arrive after
            // the list has loaded are added once and not repeated.
            v.adLoader.loadAds(new AdRequest.Builder().build(), 2);
            waitFor(() -> v.feedAdapter.nativeAds.size() >= 7);
            assertEquals(7, v.feedAdapter.nativeAds.size());
            // The category list keeps its ads in loadedAds and is checked the same way: 5, then
            // exactly 7.
            CategoryListFragment c = show(FragmentActivity.class, android.R.id.content, new CategoryListFragment());
            waitFor(() -> c.feedAdapter != null && c.feedAdapter.loadedAds.size() == 5);
            c.adLoader.loadAds(new AdRequest.Builder().build(), 2);
            waitFor(() -> c.feedAdapter.loadedAds.size() >= 7);
            assertEquals(7, c.feedAdapter.loadedAds.size());
        } finally {
            AppConfig.isNativeAd = false;
        }
    }

    @Test
    public void eventsAndCategories() throws Exception {
        VideoListFragment v = show(FragmentActivity.class, android.R.id.content, new VideoListFragment());
        // The events list holds 2 items.
        waitFor(() -> v.items.size() == 2);
        // Row 0 is an EventItem, whose clickable view is ll_event_list rather than rl_live_tv.
        tap(v.recyclerView, 0, R.id.ll_event_list);
        Intent stream = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the event's own video
        VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class, stream).setup().get();
        waitFor(() -> d.progressBar.getVisibility() == android.view.View.GONE);
        // The details title joins the event title and the video's own title with ": ".
        assertEquals(((EventItem) v.items.get(0)).title + ": Reds v Blues", d.titleView.getText().toString());
        CategoryListFragment c = show(FragmentActivity.class, android.R.id.content, new CategoryListFragment());
        // The category list holds 3 categories.
        waitFor(() -> c.items.size() == 3);
        tap(c.recyclerView, 0, R.id.rl_live_tv);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A category tap opens PostIDActivity with the category id, here "1", rather than a
        // details screen.
        assertEquals(PostIDActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }
}
