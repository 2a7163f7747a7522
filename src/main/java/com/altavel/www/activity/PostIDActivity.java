/*
 * Lists videos from one source in a grid and opens a chosen video in VideoDetailsActivity. The
 * intent's page_type, id and name pick the request and the title: categories, favourites (only
 * when signed in), "banner", or latest otherwise. loadPosts sends the request for the current page
 * through LoadVideosTask. updateEmptyView switches between the grid and an empty row whose button
 * is wired to EmptyRetryClickListener. The posts list, page number, loading flags and empty
 * message are kept in public fields.
 */
package com.altavel.www.activity;

import model.VideoItem;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.facebook.ads.RequestCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import api.ApiClient;
import session.ActivityHelper;

import app.core.ActivityThemeHelper;

import java.util.ArrayList;

import network.RequestParams;

import app.callbacks2.NativeAdLoadListener;
import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.PaginationScrollListener;
import app.callbacks2.PostClickListener;
import app.callbacks2.PostScrollListener;
import app.callbacks2.SpanSizeLookup;

import adapter.VideoAdapter;

import tasks.LoadVideosTask;
import utils.DeviceUtils;

import config.AppConfig;

public class PostIDActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public ApiClient apiClient;
    public ActivityHelper userSession;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public FloatingActionButton fab;
    public VideoAdapter postAdapter;
    public ProgressBar progressBar;
    public GridLayoutManager gridLayoutManager;
    /**
     * openPostDetails checks the adapter and reads this list at the same position.
     */
    public ArrayList posts;
    public AdLoader adLoader;
    public Boolean loadingFlag = false, refreshingFlag = false;
    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;
    public String emptyMessage;
    /**
     * Derived in onCreate from AppConfig.nativeAdInterval, as traced there.
     */
    public int pageSize = DEFAULT_VALUE;
    /**
     * These defaults are replaced in onCreate by the intent extras.
     */
    public String itemId = "", itemName = "", pageType = "latest";
    public final ArrayList<Object> selectedItems = new ArrayList<>();

    @Override
    public final int g() {
        return R.layout.activity_post_id;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyWindowStyle(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new PostClickListener(this, 0));

        Intent intent = getIntent();
        // getStringExtra yields null for an extra the intent does not carry.
        itemId = intent.getStringExtra("id");
        itemName = intent.getStringExtra("name");
        pageType = intent.getStringExtra("page_type");

        try {
            // Errors from setTitle are printed and ignored, so setup continues.
            setTitle(itemName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        apiClient = new ApiClient(this, new NativeAdLoadListener(this));
        userSession = new ActivityHelper(this);

        posts = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);

        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        // Created with one column, then set to 4 columns on a tablet or 3 on a phone.
        // SpanSizeLookup decides how many columns each position spans.
        gridLayoutManager = new GridLayoutManager(this, 1);

        boolean isTablet = DeviceUtils.isTablet(this);
        if (isTablet) {
            gridLayoutManager.setSpanCount(4);
        } else {
            gridLayoutManager.setSpanCount(3);
        }

        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));

        recyclerView.setLayoutManager(gridLayoutManager);
        // Two scroll listeners are attached: PaginationScrollListener with this grid manager, and
        // PostScrollListener.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, gridLayoutManager, 1));
        recyclerView.addOnScrollListener(new PostScrollListener(this));

        fab.setOnClickListener(new PostClickListener(this, 1));

        /*-------------------------------------------------------------------------------------------*/
        // round the configured step up by device type
        int n = AppConfig.nativeAdInterval;
        // For example, on a phone an interval of 7 gives 7 % 3 = 1, so 8, while 6 stays 6. On a
        // tablet 6 % 5 = 1 gives 8, while 10 stays 10.
        if (isTablet) {
            if (n % 5 != 0) {
                n = n + 2;
            }
        } else {
            if (n % 3 != 0) {
                n = n + 1;
            }
        }
        pageSize = n;
        /*-------------------------------------------------------------------------------------------*/

        if (pageType.equals(getString(R.string.favourite))) {
            if (userSession.isLoggedIn()) {
                loadPosts();
            } else {
                emptyMessage = getString(R.string.not_log);
                updateEmptyView();
            }
        } else {
            loadPosts();
        }
    }

    public final void loadPosts() {
        RequestParams params;
        if (apiClient.isNetworkAvailable()) {
            // The requests differ in the action name and the slot filled. Categories pass itemId
            // as the fourth argument, banners pass it as the third, and favourites pass the user
            // id. Every request carries page.
            if (pageType.equals(getString(R.string.categories))) {
                params = apiClient.buildRequest(
                        "get_cat_by",
                        page, "", itemId, "", "", "", "", "", "", "", "", "", "", null);
            } else if (pageType.equals(getString(R.string.favourite))) {
                params = apiClient.buildRequest(
                        "get_favourite",
                        page, "", "", "", "", userSession.getUserId(), "", "", "", "", "", "", "", null);
            } else if (pageType.equals("banner")) {
                params = apiClient.buildRequest(
                        "get_banner_by",
                        page, itemId, "", "", "", "", "", "", "", "", "", "", "", null);
            } else {
                params = apiClient.buildRequest(
                        "get_latest",
                        page, "", "", "", "", "", "", "", "", "", "", "", "", null);
            }

            // LoadVideosTask is given the RequestCallback built with 5 and the params for the
            // current page.
            RequestCallback handler = new RequestCallback(this, 5);
            new LoadVideosTask(handler, params, (byte) 0).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
            loadingFlag = false; // nothing was sent: the next drag asks again
        }
    }

    public final void openPostDetails(int position) {
        // Does nothing when the adapter has no item at that position. Otherwise it sends the id of
        // the VideoItem in posts at that position as post_id.
        if (postAdapter.getItem(position) != null) {
            Intent intent = new Intent(this, VideoDetailsActivity.class);
            intent.putExtra("post_id", ((VideoItem) posts.get(position)).id);
            startActivity(intent);
        }
    }

    public final void updateEmptyView() {
        if (!posts.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps a single empty row across repeated calls.
            emptyContainer.removeAllViews();

            View itemView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) itemView.findViewById(R.id.tv_empty_msg)).setText(emptyMessage);
            // For a signed-out favourites screen, the button shows the login text and icon instead
            // of what row_empty shows.
            if (pageType.equals(getString(R.string.favourite))) {
                if (!userSession.isLoggedIn()) {
                    ((TextView) itemView.findViewById(R.id.tv_empty)).setText(getString(R.string.login));
                    ((ImageView) itemView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_login);
                }
            }
            // The click goes to EmptyRetryClickListener with this activity and the row just
            // inflated.
            itemView.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryClickListener(0, this, itemView));
            emptyContainer.addView(itemView);
        }
    }
}
