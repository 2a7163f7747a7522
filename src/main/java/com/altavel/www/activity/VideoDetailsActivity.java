/*
 * Loads one video's details from the API, then fills this screen, records the video in the
 * recently watched list and starts its player. onCreate reads the video id and any pending unlock,
 * wires the views and listeners, registers on the EventBus and calls loadVideoDetails. The task's
 * answer runs showDetails, which either shows an error text or fills the views and calls
 * startPlayer. startPlayer either removes the current player and waits on the credit check, or
 * shows the player when no cast session is connected. Full-screen events from the player resize
 * the player section and hide the rest of the screen, and onDestroy unregisters from the bus.
 */
package com.altavel.www.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import api.ApiClient;
import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.VideoDetailsClickListener;
import app.callbacks2.VideoDetailsDialogListener;
import cast.CastyController;
import events.FullScreenEvent;
import handler.ItemClickHandler;
import hosts.ActivityCallback;
import model.VideoItem;
import session.ActivityHelper;
import tasks.ApiTask;

/**
 * A video ("post_id" extra) loaded with get_post_details: its player (by video type), title,
 * description in the chosen text size, favourite and rating (signed-in users), average rating and
 * similar videos as a grid or a list.
 */
public class VideoDetailsActivity extends AppCompatActivity {
    // Description text sizes (sp) for the "text_size" setting.
    static final float[] TEXT_SIZES = {13f, 15f, 18f, 22f};

    /**
     * Both names hold the same helper, assigned together in onCreate. Text size, the recent list
     * and the user come through activityHelper, and the grid setting through prefsHelper.
     */
    public ActivityHelper activityHelper, prefsHelper;
    public ApiClient apiClient;
    /**
     * Both are set to the same item in showDetails and are null until the first load succeeds.
     */
    public VideoItem video, videoItem;
    /**
     * Starts as the intent's post_id and is replaced by the id the server returns.
     */
    public String videoId;
    /** The pass a list's credit gate gave this screen's first video (ApiClient.takeUnlock), used by its first load that succeeds. */
    boolean unlocked;
    /**
     * The adapter made in refreshSimilarList keeps this same list, so it is cleared and refilled
     * in place rather than replaced.
     */
    public final ArrayList<Object> similarList = new ArrayList<>();
    public NestedScrollView scrollView;
    public FragmentManager fragmentManager;
    public CastyController casty;
    public Toolbar toolbar;
    public View details;
    public ProgressBar progressBar;
    public TextView titleView, descriptionView, ratingView, emptyView;
    public ImageView favouriteIcon, gridIcon;
    public RecyclerView similarView;

    @Override
    public final int g() {
        return R.layout.activity_video_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHelper = prefsHelper = new ActivityHelper(this);
        apiClient = new ApiClient(this);
        fragmentManager = getSupportFragmentManager();
        videoId = getIntent().getStringExtra("post_id");
        // Read before any request so the pass belongs to this screen; showDetails hands it to the
        // first player start and then clears it.
        unlocked = ApiClient.takeUnlock();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new VideoDetailsClickListener(this, 0));

        scrollView = findViewById(R.id.sv_details);
        details = findViewById(R.id.ll_details);
        progressBar = findViewById(R.id.pb_details);
        emptyView = findViewById(R.id.tv_details_empty);
        titleView = findViewById(R.id.tv_details_title);
        descriptionView = findViewById(R.id.tv_details_desc);
        ratingView = findViewById(R.id.tv_rating);
        favouriteIcon = findViewById(R.id.iv_fav);
        gridIcon = findViewById(R.id.iv_similar_grid);
        similarView = findViewById(R.id.rv_similar);

        favouriteIcon.setOnClickListener(new VideoDetailsClickListener(this, 1));
        findViewById(R.id.tv_rate_video).setOnClickListener(new VideoDetailsClickListener(this, 2));
        // The dialog opens checked on the saved index, default 1, which is 15sp in TEXT_SIZES. The
        // choice and the OK button go to dialog listener kinds 0 and 1.
        findViewById(R.id.tv_text_size).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.text_size)
                .setSingleChoiceItems(R.array.text_sizes, activityHelper.sharedPreferences.getInt("text_size", 1),
                        new VideoDetailsDialogListener(this, 0))
                .setPositiveButton(R.string.ok, new VideoDetailsDialogListener(this, 1))
                .show());
        // With grid_similar on, which is off by default, the icon is the list drawable; otherwise
        // it is the grid drawable.
        gridIcon.setImageResource(prefsHelper.sharedPreferences.getBoolean("grid_similar", false) ? R.drawable.ic_round_list : R.drawable.ic_grid_view);
        gridIcon.setOnClickListener(new EmptyRetryClickListener(2, this, gridIcon));

        casty = CastyController.create(this).withMiniController();
        casty.setCallback(new ActivityCallback(this));
        // Registered before the first load, so full-screen events from the player started after it
        // reach onFullScreen.
        EventBus.getDefault().register(this);
        loadVideoDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        casty.addCastMenuItem(menu);
        return true;
    }

    /** Loads videoId with get_post_details (as the signed-in user sees it), then shows it and its player. */
    public final void loadVideoDetails() {
        // When offline, the error text is shown and no request is made.
        if (!apiClient.isNetworkAvailable()) {
            showError(getString(R.string.err_internet_not_connected));
            return;
        }
        ApiTask task = new ApiTask() {
            @Override
            protected void start() {
                progressBar.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }

            @Override
            protected Runnable answer(JSONObject data) {
                // A missing answer or a missing "data" object gives null, which showDetails treats
                // as a failure.
                JSONObject item = data == null ? null : data.optJSONObject("data");
                // The returned Runnable calls showDetails with the task's own status and message
                // fields.
                return () -> showDetails(status, message, item);
            }
        };
        // The user id is sent only when someone is signed in; otherwise that slot is empty.
        task.params = apiClient.buildRequest("get_post_details", 0, videoId, "", "", "",
                activityHelper.isLoggedIn() ? activityHelper.getUserId() : "", "", "", "", "", "", "", "", null);
        task.execute();
    }

    final void showDetails(String status, String message, JSONObject item) {
        progressBar.setVisibility(View.GONE);
        // Any status but "1", or no data object, counts as a failure. Status "-1" also goes
        // through handleUnauthorized before the error is shown, and an empty message falls back to
        // the generic server error.
        if (!status.equals("1") || item == null) {
            if (status.equals("-1")) apiClient.handleUnauthorized();
            showError(message.isEmpty() ? getString(R.string.err_server) : message);
            return;
        }
        video = videoItem = new VideoItem(item);
        // The id from the server replaces the requested one, so the recent list and any later
        // calls use it.
        videoId = video.id;
        // Recently watched ("100", read by RecentVideosFragment): the ids opened, newest first, comma-separated.
        String seen = ("," + activityHelper.get("100") + ",").replace("," + videoId + ",", ",");
        activityHelper.editor.putString("100", activityHelper.secureStringHelper.encrypt((videoId + seen).replaceAll(",+$", ""))).apply();
        setTitle(video.title);
        titleView.setText(video.title);
        descriptionView.setText(video.description);
        // The average comes straight from the raw item; a missing value makes optDouble return
        // NaN.
        ratingView.setText(getString(R.string.rating_average, item.optDouble("average")));
        updateFavouriteIcon(video.isFavourite);
        similarList.clear();
        JSONArray similar = item.optJSONArray("similar");
        // A missing "similar" array leaves the list empty, and refreshSimilarList then hides the
        // section.
        for (int i = 0; similar != null && i < similar.length(); i++) similarList.add(new VideoItem(similar.optJSONObject(i)));
        refreshSimilarList();
        refreshDetails();
        details.setVisibility(View.VISIBLE);
        // The pass from onCreate is used only once. It is cleared after the first successful load,
        // so any later load in this screen goes through the credit gate again.
        startPlayer(unlocked);
        unlocked = false;
    }

    /** A premium video plays only once the credit gate has let it through (a list's gate before this screen, or this one's); until then no other video plays under it. */
    final void startPlayer(boolean unlocked) {
        // For a locked premium video, the player fragment is removed so the previous video stops.
        // The credit check's callback then calls this method again with a freshly taken pass, and
        // if that pass is still false this branch runs again.
        if (video.isPremium && !unlocked) {
            Fragment previous = fragmentManager.findFragmentById(R.id.playerSection);
            // commitAllowingStateLoss lets the removal go through even when the answer arrives
            // after the activity's state was saved.
            if (previous != null) fragmentManager.beginTransaction().remove(previous).commitAllowingStateLoss();
            apiClient.checkCredit(0, (position, type) -> startPlayer(ApiClient.takeUnlock()));
            return;
        }
        // While casting, the video plays on the cast device; the local player is rebuilt when it ends.
        if (!casty.isConnected()) CastyController.showPlayer(this);
    }

    final void showError(String text) {
        details.setVisibility(View.GONE);
        emptyView.setText(text);
        emptyView.setVisibility(View.VISIBLE);
    }

    public final void updateFavouriteIcon(boolean favourite) {
        favouriteIcon.setImageResource(favourite ? R.drawable.ic_favourite : R.drawable.ic_favourite_border);
    }

    /** Shows the similar videos as a grid or a list, as the "grid_similar" setting says. */
    public final void refreshSimilarList() {
        boolean grid = prefsHelper.sharedPreferences.getBoolean("grid_similar", false);
        // The grid has 3 columns, and the list has one row per video.
        similarView.setLayoutManager(grid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        // A new adapter is made on each call because its grid flag is fixed at construction and
        // picks the view holder type.
        similarView.setAdapter(new ItemClickHandler(this, similarList, grid));
        findViewById(R.id.ll_similar).setVisibility(similarList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Applies the "text_size" setting to the description. */
    public final void refreshDetails() {
        // The saved index, default 1, picks a size from TEXT_SIZES: 0 to 3 map to 13, 15, 18 and
        // 22 sp.
        descriptionView.setTextSize(TEXT_SIZES[activityHelper.sharedPreferences.getInt("text_size", 1)]);
    }

    /** Full screen (posted by the player): landscape, the player alone on screen. */
    @Subscribe
    public void onFullScreen(FullScreenEvent event) {
        // Sensor landscape allows either landscape side; leaving full screen returns the
        // orientation to unspecified.
        setRequestedOrientation(event.fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        toolbar.setVisibility(event.fullScreen ? View.GONE : View.VISIBLE);
        details.setVisibility(event.fullScreen ? View.GONE : View.VISIBLE);
        View player = findViewById(R.id.playerSection);
        ViewGroup.LayoutParams lp = player.getLayoutParams();
        // In full screen the player takes the display's full height in pixels; otherwise it is
        // 220dp converted by density, for example 220 × 2.0 = 440px.
        lp.height = event.fullScreen ? getResources().getDisplayMetrics().heightPixels
                : (int) (220 * getResources().getDisplayMetrics().density);
        player.setLayoutParams(lp);
    }

    /** The screen is kept across a turn (manifest): full screen is fitted again to the turned display. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FullScreenEvent event = new FullScreenEvent();
        // The hidden toolbar serves as the full-screen flag, since no field keeps it. Only full
        // screen is refitted, because heightPixels changes with the turn.
        event.fullScreen = toolbar.getVisibility() == View.GONE;
        if (event.fullScreen) onFullScreen(event);
    }

    @Override
    public final void onDestroy() {
        // Unregistering before destruction lets the bus drop its reference to this activity, so no
        // more events are delivered to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
