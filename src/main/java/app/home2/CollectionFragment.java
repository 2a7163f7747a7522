/*
 * Shows the videos of one collection in a grid. onCreateView reads the collection id from the
 * arguments, sets 4 spans on tablets and 3 otherwise, wires click, pagination and scroll
 * listeners, and then calls loadCollection to request page 0 for that id. Each helper is given
 * this fragment and works through its public fields, which are the state they share: items,
 * adapter, adLoader, pendingAds, layoutManager and fab. updateEmptyState swaps the grid for a
 * message row whenever items is empty.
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
import cast.CollectionQueryListener;
import config.AppConfig;

public class CollectionFragment extends Fragment {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public VideoAdapter adapter;
    public ArrayList<VideoItem> items;

    /**
     * Set in onCreateView from AppConfig.nativeAdInterval, not from the span count; it stays 0
     * until then.
     */
    public int columns = 0;
    /**
     * Replaced in onCreateView by the "id" argument, which is null when that key is absent.
     */
    public String collectionId = "";

    public ProgressBar progressBar;
    public FloatingActionButton fab;

    public FrameLayout emptyContainer;
    /**
     * Text for the empty row; set it before calling updateEmptyState with an empty list.
     */
    public String emptyMessage;

    public ApiClient apiClient;
    public ActivityHelper activityHelper;

    public AdLoader adLoader;
    /**
     * Filled by CollectionAdListener and handed whole to the adapter; nothing in this class
     * empties it.
     */
    public final ArrayList<NativeAd> pendingAds = new ArrayList<>();

    @Nullable
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {

        // collection id
        View root = inflater.inflate(R.layout.fragment_latest, container, false);
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle.
        collectionId = getArguments().getString("id");

        // Init Classes
        activityHelper = new ActivityHelper(this.requireActivity());
        // The listener only holds this fragment, so this instance and the one given to the touch
        // listener below act on the same state.
        apiClient = new ApiClient(this.getActivity(), new CollectionAdListener(this));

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
        // Starts with one span; the real count is set just below, once the device type is known.
        layoutManager = new GridLayoutManager(getActivity(), 1);

        // 4 on tablets, 3 otherwise
        boolean isTablet = DeviceUtils.isTablet(this.requireContext());

        // grid layout manager
        layoutManager.setSpanCount(isTablet ? 4 : 3);

        // span configuration
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 4));

        // configure layout manager to recycler view
        recyclerView.setLayoutManager(layoutManager);

        // add click event
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new CollectionAdListener(this)));

        // pagination
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 6));

        // scroll event
        recyclerView.addOnScrollListener(new CollectionScrollListener(this));

        // add click listener
        fab.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

        // Rounds the configured page size by device type
        if (isTablet) {
            // Tablet example: an interval of 8 gives 8 % 5 = 3, so columns becomes 10, while 10
            // stays 10. Adding 2 does not always give a multiple of 5; 7 becomes 9.
            int pageSize = AppConfig.nativeAdInterval;
            if (pageSize % 5 != 0) {
                pageSize = pageSize + 2;
                columns = pageSize;
            } else {
                columns = pageSize;
            }
        } else {
            // Phone example: 8 % 3 = 2, so columns becomes 9, while 9 stays 9. 7 becomes 8, which
            // is still not a multiple of 3.
            int pageSize = AppConfig.nativeAdInterval;
            if (pageSize % 3 != 0) {
                pageSize = pageSize + 1;
                columns = pageSize;
            } else {
                columns = pageSize;
            }
        }

        // refresh the posts
        this.loadCollection();

        // set fragment menu
        this.setHasOptionsMenu(true);

        return root;
    }

    // Load items
    public final void loadCollection() {
        // Without network no request is made. The error text goes into emptyMessage before
        // updateEmptyState so that the row shows it.
        if (apiClient.isNetworkAvailable()) {
            // Requests "home_collections" for page 0, with the collection id as the third argument
            // and every other text argument empty.
            new LoadVideosTask(new com.facebook.ads.RequestCallback(this, 15), apiClient.buildRequest("home_collections", 0, this.collectionId, "", "", "", "", "", "", "", "", "", "", "", null), (byte) 0).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            this.updateEmptyState();
        }
    }

    // Open details activity
    public final void openDetails(int position) {
        // The same position is checked in the adapter and used to read the id from items, so both
        // must be indexed alike. A null item opens nothing.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(this.requireActivity(), VideoDetailsActivity.class);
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
            // Removing old children first stops repeated calls from stacking several empty rows.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the row's root layout attributes are ignored and addView
            // gives it the container's default params.
            View add_view = inflater.inflate(R.layout.row_empty, null);
            TextView tv = add_view.findViewById(R.id.tv_empty_msg);
            tv.setText(emptyMessage);
            add_view.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryClickListener(14, this, add_view));
            emptyContainer.addView(add_view);
        }
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first stops a rebuilt menu from holding two search items; it also drops any
        // items already in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        // The item shows in the bar when there is room, and its SearchView collapses back to an
        // icon when closed.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        // Initialize the search
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView returns null when the item has no action view, so the listener is attached
        // only when one exists.
        if (null != searchView) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Built with this fragment when the instance is created, before onCreateView runs.
     */
    public final CollectionQueryListener searchListener = new CollectionQueryListener(this, 17);
}
