/*
 * Shared base for the screen tests. Before each test it sets Picasso's instance, starts a fresh
 * ApiServer, points AppConfig.serverUrl at it and clears AppConfig.searchQuery; after each test it
 * stops that server. Tests build screens with show(), wait for answers with waitFor(), switch
 * connectivity with offline()/online() and drive lists with rows(), row() and tap(). Because
 * AppConfig's fields are static, each test depends on start() resetting them.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import com.squareup.picasso.Picasso;

import config.AppConfig;
import session.ActivityHelper;
import server.ApiServer;

/** The tests' base: the stub API server per test, Picasso's instance, waiting for answers, screens, the demo user's session. */
public abstract class TestBase {
    /**
     * A new server for each test, so changes a test makes to server.db do not reach the next test.
     */
    protected ApiServer server;

    @Before
    public void start() throws Exception {
        picasso();
        server = new ApiServer(0);
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
        // Cleared so one test's search text cannot leak into the next.
        AppConfig.searchQuery = "";
    }

    @After
    public void stop() {
        server.stop();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each of at most 150 rounds sleeps 30 ms of real time for the server threads and advances
        // the looper's clock by 30 ms so delayed posts run.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
        }
        // The final idle runs whatever is still queued; waitFor never fails on timeout, so the
        // caller's assertions decide.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picasso's own start-up provider is not run here: the test gives it its instance. */
    public static void picasso() {
        try {
            // setSingletonInstance throws IllegalStateException once an instance is set, and the
            // catch ignores that, so it can be called before every test.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
    }

    protected static void signIn(Context c) {
        ActivityHelper h = new ActivityHelper(c);
        // User id "1" is the id that SearchScreensTest later removes from the server.
        h.setLoginDetails("1", "Demo User", "5550100", "demo@example.com", "", "", "", false, "", "Normal");
        // The logged-in flag is written separately from the login details.
        h.editor.putBoolean("islogged", true).apply();
    }

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network makes the app online again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Shows fragment in activityClass's fragment container (R.id.fragment) or the content view. */
    protected static <F extends Fragment> F show(Class<? extends FragmentActivity> activityClass, int container, F fragment) {
        // Builds a fresh activity for each call; commitNow adds the fragment at once, so its views
        // exist when it is returned.
        FragmentActivity a = Robolectric.buildActivity(activityClass).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(container, fragment, "t").commitNow();
        return fragment;
    }

    protected static int rows(RecyclerView rv) {
        // A list with no adapter counts as 0 rows.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays out the list and taps (touch down and up) the middle of view viewId in row position. */
    protected static void tap(RecyclerView rv, int position, int viewId) {
        // row() lays out the list first, so the view's position is final before its centre is
        // worked out.
        View v = row(rv, position).findViewById(viewId);
        android.graphics.Rect r = new android.graphics.Rect();
        v.getDrawingRect(r);
        // The view's rectangle is moved into the list's coordinates, the ones its touch events
        // use.
        rv.offsetDescendantRectToMyCoords(v, r);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down at time 0 and up at 50 ms makes a short press that counts as a click, not a
            // long press.
            rv.dispatchTouchEvent(MotionEvent.obtain(0, action == MotionEvent.ACTION_UP ? 50 : 0, action, r.centerX(), r.centerY(), 0));
        }
        // The click handler runs from a main-looper post, so idling lets it run and start any
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out the list and gives its row at position. */
    protected static View row(RecyclerView rv, int position) {
        // A 4000 px tall layout binds many rows; a position not laid out leaves
        // findViewHolderForAdapterPosition returning null, and reading itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String emptyText(View root) {
        // Reads the message text of the empty-state layout under root.
        return ((TextView) root.findViewById(com.altavel.www.R.id.tv_empty_msg)).getText().toString();
    }
}
