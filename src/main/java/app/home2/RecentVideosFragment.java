/*
 * Shows a grid of recent videos driven by a value saved through ActivityHelper. onCreateView
 * builds the grid and its listeners, reads that value into query, and calls loadRecent only when
 * the value is not empty. loadRecent sends a "get_recent" request for the current page and query.
 * Without network it shows the error and clears loadingFlag instead. Every helper is given this
 * fragment and shares state through its public fields, such as items, adapter, page, the two flags
 * and pendingAds. updateEmptyState replaces the grid with a message row whenever items is empty.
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
import tasks.LoadVideosTask;
import search.ClassFinder;
import config.AppConfig;

public class RecentVideosFragment extends Fragment {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public VideoAdapter adapter;
    public ArrayList<VideoItem> items;

    /**
     * Sent as the page argument of each request; it starts at 1.
     */
    public int page = 1;
    /**
     * Set in onCreateView from AppConfig.nativeAdInterval and the device type; it stays 0 until
     * then.
     */
    public int columns = 0;

    public ProgressBar progressBar;
    public FloatingActionButton fab;

    public FrameLayout emptyContainer;
    /**
     * Text for the empty row; it is set before each updateEmptyState call in this class.
     */
    public String emptyMessage;

    public ApiClient apiClient;
    public ActivityHelper activityHelper;

    /**
     * Boxed Booleans, so compare them with equals or unbox them with care. loadingFlag is cleared
     * in loadRecent when no request could go out.
     */
    public Boolean loadedFlag = false, loadingFlag = false;

    /**
     * Holds the saved value read in onCreateView and is sent as the third request argument.
     */
    public String query = "";

    /**
     * Kept as a field so the SearchView built for the menu stays reachable after
     * onCreateOptionsMenu returns.
     */
    public SearchView searchView;

    public AdLoader adLoader;
    /**
     * Native ads gathered through the ad listener and passed to the adapter; nothing in this class
     * empties it.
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
        // LatestFeedAdListener gets this fragment. A second instance is made for the touch
        // listener below, and both act on the same fields.
        apiClient = new ApiClient(getActivity(), new LatestFeedAdListener(this));

        // Init Objects
        items = new ArrayList<>();

        // Initialize the view
        emptyContainer = root.findViewById(R.id.fl_empty);
        fab = root.findViewById(R.id.fab);
        progressBar = root.findViewById(R.id.pb);
        recyclerView = root.findViewById(R.id.rv);
        // Lets RecyclerView skip re-measuring itself each time the adapter contents change.
        recyclerView.setHasFixedSize(true);

        // Initialize the layout manager
        getActivity();
        // One span at first; the count is replaced just below once the device type is known.
        layoutManager = new GridLayoutManager(getActivity(), 1);

        // 4 on tablets, 3 otherwise
        boolean isTablet = DeviceUtils.isTablet(requireContext());

        // grid layout manager
        layoutManager.setSpanCount(isTablet ? 4 : 3);

        // span configuration
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 3));

        // configure layout manager to recycler view
        recyclerView.setLayoutManager(layoutManager);

        // add click event
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new LatestFeedAdListener(this)));

        // pagination
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 5));

        // scroll event
        recyclerView.addOnScrollListener(new RecentScrollListener(this));

        // add click listener
        fab.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

        // Rounds the configured page size by device type
        if (isTablet) {
            // Tablet example: an interval of 8 gives 8 % 5 = 3, so columns becomes 10; an interval
            // of 10 stays 10, and 7 becomes 9.
            int pageSize = AppConfig.nativeAdInterval;
            if (pageSize % 5 != 0) {
                pageSize = pageSize + 2;
                columns = pageSize;
            } else {
                columns = pageSize;
            }
        } else {
            // Phone example: 8 % 3 = 2, so columns becomes 9; 6 stays 6, and 7 becomes 8.
            int pageSize = AppConfig.nativeAdInterval;
            if (pageSize % 3 != 0) {
                pageSize = pageSize + 1;
                columns = pageSize;
            } else {
                columns = pageSize;
            }
        }

        // load the posts if a saved value exists
        String cache = new ActivityHelper(getActivity()).get("100");
        // query is assigned before the check, so an empty saved value also leaves query empty.
        this.query = cache;
        // With no saved value, no request is sent and the no-data message is shown; emptyMessage
        // is set first so the row can show it.
        if (!cache.equals("")) {
            loadRecent();
        } else {
            emptyMessage = getString(R.string.err_no_data_found);
            this.updateEmptyState();
        }

        // set fragment menu
        setHasOptionsMenu(true);

        return root;

    }

    // Load items
    public final void loadRecent() {
        // The network check comes first so an offline device never builds a request.
        if (apiClient.isNetworkAvailable()) {
            // Asks for "get_recent" with the current page and query as the second and third
            // arguments; the remaining text arguments are empty.
            new LoadVideosTask(new com.facebook.ads.RequestCallback(this, 14), apiClient.buildRequest("get_recent", page, query, "", "", "", "", "", "", "", "", "", "", "", null), (byte) 0).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            this.updateEmptyState();
            loadingFlag = false; // nothing was sent: the next drag asks again
        }
    }

    // Open details activity
    public final void openDetails(int position) {
        // The position is checked in the adapter but the id is read from items, so the two lists
        // must share indexes. A null item opens nothing.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            intent.putExtra("post_id", items.get(position).id);
            startActivity(intent);
        }
    }

    // Update views when empty state happens
    public final void updateEmptyState() {
        // INVISIBLE keeps the progress bar's space in the layout, while GONE takes the empty
        // container out of it.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing old children first keeps repeated calls from stacking empty rows.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // No parent is given, so the row's root layout attributes are ignored and addView
            // applies the container's defaults.
            View add_view = inflater.inflate(R.layout.row_empty, null);
            TextView tv = add_view.findViewById(R.id.tv_empty_msg);
            tv.setText(emptyMessage);
            add_view.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryClickListener(13, this, add_view));
            emptyContainer.addView(add_view);
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first keeps a rebuilt menu from holding two search items, and it also removes
        // any items already present.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        // Shown in the bar when there is room, with the SearchView collapsing to an icon when
        // closed.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        // Initialize the search
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The action view can be null, so the query listener is attached only when a SearchView
        // exists.
        if (null != searchView) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Created with this fragment when the instance is built, so it exists before the menu asks for
     * it.
     */
    public final ClassFinder searchListener = new ClassFinder(this, 19);

}
