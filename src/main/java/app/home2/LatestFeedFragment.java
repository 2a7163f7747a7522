/*
 * Shows the latest videos as a paged grid, with a search menu and a floating button that appears
 * after scrolling. onCreateView wires the grid, the pagination, touch and scroll listeners,
 * computes the ad interval and calls loadData. loadData sends a "get_latest" request for the
 * current page through LoadVideosTask or, when offline, shows the empty view with an error
 * message. LatestFeedListener's two-argument click calls openVideoDetails, and it also buffers
 * native ads in nativeAds until adLoader finishes before passing them to feedAdapter. The public
 * fields are the shared state that these listener objects read and change.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.VideoDetailsActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.PaginationScrollListener;
import app.callbacks2.SpanSizeLookup;

import adapter.VideoAdapter;
import listener.RecyclerItemTouchListener;

import model.VideoItem;

import app.notification.ContextTypeHolder;

import api.ApiClient;

import config.AppConfig;

import session.ActivityHelper;
import utils.DeviceUtils;


import tasks.LoadVideosTask;
public class LatestFeedFragment extends Fragment {

    /**
     * Paging state read and changed by the listener and callback objects built in onCreateView;
     * page starts at 1 and goes into each request.
     */
    public Boolean isLoading = false;
    public Boolean hasMoreFlag = false;
    /**
     * Starts null; loadData fills it with the offline message before updateEmptyState shows it.
     */
    public String errorMessage;
    public ActivityHelper helper;
    public ApiClient adapter;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public ArrayList items;
    public int page = 1;
    public int pageSize = 0;
    /**
     * LatestFeedListener appends every arriving native ad here and hands the whole list to
     * feedAdapter once adLoader is idle.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    public VideoAdapter feedAdapter;
    public AdLoader adLoader;
    public final ContextTypeHolder searchListener = new ContextTypeHolder(this,20);

    public GridLayoutManager layoutManager;

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (null != searchView) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        helper = new ActivityHelper(requireActivity());
        // This listener receives ApiClient's callbacks. A second LatestFeedListener is made below
        // for row taps, and both act on this same fragment, since neither holds state of its own.
        LatestFeedListener listener = new LatestFeedListener(this);
        adapter = new ApiClient(getActivity(), listener);


        items = new ArrayList();
        emptyView = view.findViewById(R.id.fl_empty);
        fab = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);

        // The manager starts with one span and is set to 3 columns on phones or 4 on tablets
        // before the span lookup and the RecyclerView use it.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        boolean isTablet = DeviceUtils.isTablet(requireContext());
        int columnCount = isTablet ? 4 : 3;

        layoutManager.setSpanCount(columnCount);

        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 2));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new LatestFeedListener(this)));
        // Two scroll listeners run on every scroll: the pagination listener and
        // FeedLoadMoreListener, which toggles fab. Both need fab and layoutManager to be assigned
        // above.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 4));

        recyclerView.addOnScrollListener(new FeedLoadMoreListener(this));

        fab.setOnClickListener(new androidx.mediarouter.app.ViewClickAction(this,25));

        // native ad interval, adjusted to the column count
        this.pageSize = isTablet ? AppConfig.nativeAdInterval % 5 != 0
                ? AppConfig.nativeAdInterval + 2 : AppConfig.nativeAdInterval : AppConfig.nativeAdInterval % 3 != 0
                ? AppConfig.nativeAdInterval + 1 : AppConfig.nativeAdInterval;

        // pageSize is set just above, before the first load. A phone with interval 4 gets 5
        // because 4 % 3 is 1, and a tablet with 8 gets 10 because 8 % 5 is 3. A phone with 3 or a
        // tablet with 5 keeps the interval unchanged.
        loadData();

        setHasOptionsMenu(true);

        return view;
    }

    public final void loadData() {
        // One request per call for the current page; apart from "get_latest" and page, every field
        // is blank or null.
        if (adapter.isNetworkAvailable()) {
            new LoadVideosTask(new com.facebook.ads.RequestCallback(this, 13),
                    adapter.buildRequest("get_latest", page, "", "", "", "", "", "", "", "", "", "", "", "", null),
                    (byte) 0).execute(new String[0]);
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            isLoading = false; // nothing was sent: the next drag asks again
        }
    }

    /**
     * Positions whose feedAdapter entry is null are ignored. Otherwise the entry at the same
     * position in items must be a VideoItem, so both lists have to line up; its id is sent as
     * "post_id".
     */
    public final void openVideoDetails(int position) {
        if (feedAdapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            intent.putExtra("post_id", ((VideoItem) items.get(position)).id);
            startActivity(intent);
        }
    }

    /**
     * With items empty the progress bar is hidden as well. The empty view's old child is removed
     * before a fresh row_empty is added, so repeated calls leave one message and one retry button.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.removeAllViews();

            LayoutInflater inflate = (LayoutInflater) requireContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = inflate.inflate(R.layout.row_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tv_empty_msg);
            tvEmpty.setText(errorMessage);

            view.findViewById(R.id.ll_empty_try).setOnClickListener(
                    new EmptyRetryClickListener(12, this, view));

            emptyView.addView(view);
        }
    }
}
