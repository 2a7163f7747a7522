/*
 * Robolectric tests for the search screens and for how the home screen handles a signed-in account
 * the server no longer knows, run against TestBase's stub server. The live, home and category
 * searches read their text from the static AppConfig.searchQuery, so each test sets it before
 * showing the fragment in MainActivity's R.id.fragment container; TestBase.start clears it before
 * every test. Each test waits for the list or the empty layout to fill, then checks the empty
 * text, the tapped row's next activity or the dialog that is shown.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;
import com.altavel.www.activity.PostIDActivity;
import com.altavel.www.activity.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import app.home2.VideoListFragment;
import config.AppConfig;
import model.HomeSection;
import model.VideoItem;
import search.CategorySearchFragment;
import search.ClassFinder;
import search.HomeSearchFragment;
import search.LiveSearchFragment;
import testutil.TestBase;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest extends TestBase {
    @Test
    public void liveSearchResultsAndTap() throws Exception {
        // Set before show(), because the fragment reads the query when it loads; "news" matches 2
        // videos.
        AppConfig.searchQuery = "news";
        LiveSearchFragment f = show(MainActivity.class, R.id.fragment, new LiveSearchFragment());
        waitFor(() -> f.items.size() == 2);
        tap(f.recyclerView, 0, R.id.rl_live_tv);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The started details screen gets the first result's id as post_id.
        assertEquals(((VideoItem) f.items.get(0)).id, next.getStringExtra("post_id"));
    }

    @Test
    public void liveSearchNoResultsAndOffline() throws Exception {
        // "zzz" matches nothing, so the empty layout shows the no-data message.
        AppConfig.searchQuery = "zzz";
        LiveSearchFragment f = show(MainActivity.class, R.id.fragment, new LiveSearchFragment());
        waitFor(() -> f.emptyLayout.getChildCount() > 0);
        assertEquals(f.getString(R.string.err_no_data_found), emptyText(f.emptyLayout));
        offline();
        // The retry is pressed while offline, so the message must change to the no-connection
        // text.
        f.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        // A condition that is never true makes waitFor run all 150 rounds before its final idle,
        // giving the retry every chance to finish.
        waitFor(() -> false);
        assertEquals(f.getString(R.string.err_internet_not_connected), emptyText(f.emptyLayout));
    }

    @Test
    public void eventFilterMatchingNothingShowsTheEmptyMessage() throws Exception {
        VideoListFragment f = show(MainActivity.class, R.id.fragment, new VideoListFragment());
        // The search view exists only after the fragment has set up its menu, so both conditions
        // are awaited.
        waitFor(() -> f.items.size() == 2 && f.searchView != null);
        // The search view is expanded first, and setQuery with submit false filters the events as
        // if typed.
        f.searchView.setIconified(false);
        f.searchView.setQuery("zzz", false);
        waitFor(() -> f.emptyView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(f.getString(R.string.err_no_data_found), emptyText(f.emptyView));
        // While the empty view shows, the list is hidden.
        assertEquals(android.view.View.GONE, f.recyclerView.getVisibility());
    }

    @Test
    public void categorySearchFromSearchBoxAndTap() throws Exception {
        CategorySearchFragment f = show(MainActivity.class, R.id.fragment, new CategorySearchFragment());
        waitFor(() -> f.items.size() == 3);
        // Submitting "music" through the query listener narrows the 3 categories to 1 and stores
        // the text in AppConfig.searchQuery.
        new ClassFinder(f, 22).onQueryTextSubmit("music");
        waitFor(() -> f.items.size() == 1);
        assertEquals("music", AppConfig.searchQuery);
        tap(f.recyclerView, 0, R.id.rl_live_tv);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostIDActivity.class.getName(), next.getComponent().getClassName());
        // The remaining category opens PostIDActivity with its id, "3".
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void homeForAnAccountGoneFromTheServerShowsUnauthorized() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        // Removes user "1", the id signIn stored, from the server, posting the request directly
        // with the user id in the same argument place that LoadVideosTaskTest uses.
        new ApiClient(RuntimeEnvironment.getApplication()).buildRequest("user_delete", 0, "", "", "", "", "1", "", "", "", "", "", "", "", null).post();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen's request for the removed user answers with a dialog, whose title must
        // be the unauthorized-access text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(R.string.err_unauthorized_access), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
    }

    @Test
    public void homeSearchSections() throws Exception {
        AppConfig.searchQuery = "news";
        HomeSearchFragment f = show(MainActivity.class, R.id.fragment, new HomeSearchFragment());
        waitFor(() -> !f.items.isEmpty());
        // The last section is the one titled "Videos".
        assertEquals("Videos", ((HomeSection) f.items.get(f.items.size() - 1)).title);
        assertEquals(f.loader, f.recyclerView.getAdapter());
        AppConfig.searchQuery = "zzz";
        // The old sections are cleared before loadSearch runs again with "zzz", so an empty answer
        // leaves the list empty and the empty layout is filled.
        f.items.clear();
        f.loadSearch();
        waitFor(() -> f.emptyLayout.getChildCount() > 0);
        assertEquals(f.getString(R.string.err_no_data_found), emptyText(f.emptyLayout));
    }
}
