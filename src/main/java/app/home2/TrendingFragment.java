/*
 * Shows trending videos in a grid. onCreateView sets 4 spans on tablets and 3 otherwise, wires
 * click, pagination and scroll listeners, and then calls loadTrending, which requests
 * "get_trending" page 0 or shows a connection error when offline. TrendingAdListener,
 * TrendingScrollListener and the other helpers each get this fragment and share state through its
 * public fields: items, adapter, adLoader, pendingAds, layoutManager and fab. updateEmptyState
 * hides the grid behind a message row whenever items is empty.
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import model.VideoItem;
import api.ApiClient;
import session.ActivityHelper;
import utils.DeviceUtils;
import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.PaginationScrollListener;
import app.callbacks2.SpanSizeLookup;
import adapter.VideoAdapter;
import listener.RecyclerItemTouchListener;
import app.notification.ContextTypeHolder;
import tasks.LoadVideosTask;
import config.AppConfig;

public class TrendingFragment extends Fragment {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public VideoAdapter adapter;
    public ArrayList<VideoItem> items;


    /**
     * Set in onCreateView from AppConfig.nativeAdInterval and the device type, not from the span
     * count; it is 0 before that.
     */
    public int columns = 0;

    public ProgressBar progressBar;
    public FloatingActionButton fab;

    public FrameLayout emptyContainer;
    /**
     * Text for the empty row; it must be set before updateEmptyState runs with an empty list.
     */
    public String emptyMessage;

    public ApiClient apiClient;
    public ActivityHelper activityHelper;

    public AdLoader adLoader;
    /**
     * Filled by TrendingAdListener and handed whole to the adapter; nothing in this class empties
     * it.
     */
    public final ArrayList<NativeAd> pendingAds = new ArrayList<>();


    @Nullable
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_latest, container, false);

        // Init Classes
        activityHelper = new ActivityHelper(requireActivity());
        // The listener only holds this fragment, so this instance and the touch listener's own
        // instance below change the same state.
        apiClient = new ApiClient(getActivity(), new TrendingAdListener(this));

        // Init Objects
        items = new ArrayList<>();

        // Initialize the view
        emptyContainer = root.findViewById(R.id.fl_empty);
        fab = root.findViewById(R.id.fab);
        progressBar = root.findViewById(R.id.pb);
        recyclerView = root.findViewById(R.id.rv);
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);

        // Initialize the layout manager
        getActivity();
        // One span at first, replaced just below once the device type is known.
        layoutManager = new GridLayoutManager(getActivity(), 1);

        // 4 on tablets, 3 otherwise
        boolean isTablet = DeviceUtils.isTablet(requireContext());

        // grid layout manager
        layoutManager.setSpanCount(isTablet ? 4 : 3);

        // span configuration
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 5));

        // configure layout manager to recycler view
        recyclerView.setLayoutManager(layoutManager);

        // add click event
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new TrendingAdListener(this)));

        // pagination
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 7));

        // scroll event
        recyclerView.addOnScrollListener(new TrendingScrollListener(this));

        // add click listener
        fab.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

        // Rounds the configured page size by device type
        if (isTablet) {
            // Tablet example: an interval of 8 gives 8 % 5 = 3, so columns becomes 10; 10 stays
            // 10, and 7 becomes 9, not a multiple of 5.
            int pageSize = AppConfig.nativeAdInterval;
            if (pageSize % 5 != 0) {
                pageSize = pageSize + 2;
                columns = pageSize;
            } else {
                columns = pageSize;
            }
        } else {
            // Phone example: 8 % 3 = 2, so columns becomes 9; 9 stays 9, and 7 becomes 8.
            int pageSize = AppConfig.nativeAdInterval;
            if (pageSize % 3 != 0) {
                pageSize = pageSize + 1;
                columns = pageSize;
            } else {
                columns = pageSize;
            }
        }

        // refresh the posts
        loadTrending();

        // set fragment menu
        setHasOptionsMenu(true);

        return root;
    }

    // Load items
    public final void loadTrending() {
        // Offline, nothing is sent. The error text is stored before updateEmptyState so that the
        // row shows it.
        if (apiClient.isNetworkAvailable()) {
            // Requests "get_trending" for page 0 with every text argument empty, so no query or id
            // filters it.
            new LoadVideosTask(new com.facebook.ads.RequestCallback(this, 16), apiClient.buildRequest("get_trending", 0, "", "", "", "", "", "", "", "", "", "", "", "", null), (byte) 0).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            this.updateEmptyState();
        }
    }

    // Open details activity
    public final void openDetails(int position) {
        // The adapter check and the items lookup share one position, so both lists must be indexed
        // alike; a null item opens nothing.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            intent.putExtra("post_id", items.get(position).id);
            startActivity(intent);
        }
    }

    // Update views when empty state happens
    public final void updateEmptyState() {
        // INVISIBLE keeps the progress bar's space in the layout, while GONE removes the empty
        // container from it.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Old children are removed first so that repeated calls leave a single empty row.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row's root layout attributes are ignored until
            // addView applies the container's defaults.
            View add_view = inflater.inflate(R.layout.row_empty, null);
            TextView tv = add_view.findViewById(R.id.tv_empty_msg);
            tv.setText(emptyMessage);
            add_view.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryClickListener(15, this, add_view));
            emptyContainer.addView(add_view);
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first keeps a rebuilt menu from holding two search items, and it drops whatever
        // the menu already held.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        // Shown in the bar when there is room; the SearchView collapses to an icon when closed.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        // Initialize the search
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The action view may be null, so the listener is attached only when a SearchView exists.
        if (null != searchView) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Built with this fragment when the instance is created, before onCreateView runs.
     */
    public final ContextTypeHolder searchListener = new ContextTypeHolder(this, 22);

}
