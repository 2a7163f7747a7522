/*
 * Shows a paged single-column list of events, with a search menu, a floating button and native
 * ads. onCreateView builds the list, adds the pagination listener and VideoListScrollListener,
 * sets the ad interval and calls loadData. loadData sends a "get_event" request for the current
 * page through LoadVideosTask, or shows the offline message in the empty view.
 * VideoListAdListener, passed to ApiClient, opens details and buffers native ads for feedAdapter.
 * Both sides use this fragment's public fields as shared state.
 */
package app.home2;

import android.content.Context;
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.PaginationScrollListener;
import app.notification.ContextTypeHolder;

import adapter.FeedAdapter;

import api.ApiClient;

import cast.CollectionQueryListener;

import config.AppConfig;

import tasks.LoadVideosTask;
public class VideoListFragment extends Fragment {

    /**
     * Paging flags and the page number are public so the scroll listener and request callback can
     * read and change them; page starts at 1.
     */
    public Boolean isLoading = false;
    public Boolean hasMoreFlag = false;
    public String errorMessage;
    public ApiClient adapter;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public ArrayList items;
    public int page = 1;
    public int pageSize = 0;
    /**
     * VideoListAdListener collects native ads here; once adLoader finishes, the contents are
     * copied into feedAdapter.nativeAds.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    public FeedAdapter feedAdapter;
    public AdLoader adLoader;
    public final CollectionQueryListener searchListener = new CollectionQueryListener(this,15);
    /**
     * Kept as a field, so the view found in onCreateOptionsMenu stays reachable after the menu is
     * built; it is null until then.
     */
    public SearchView searchView;

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        searchView = (SearchView) menu.findItem(R.id.menu_search)
                .getActionView();
        if (searchView != null) {

            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        VideoListAdListener listener = new VideoListAdListener(this);
        adapter = new ApiClient(getActivity(), listener);
        items = new ArrayList();
        emptyView = view.findViewById(R.id.fl_empty);
        fab = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);

        // A vertical single-column list, so the ad interval below has no tablet branch.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 3));
        // VideoListScrollListener gets the same layoutManager the list uses, so its first visible
        // position matches what is on screen.
        recyclerView.addOnScrollListener(new VideoListScrollListener(this,layoutManager));

        fab.setOnClickListener(new androidx.mediarouter.app.ViewClickAction(this,24));

        // native ad interval, adjusted to the column count
        this.pageSize = AppConfig.nativeAdInterval % 3 != 0 ? AppConfig.nativeAdInterval + 1 : AppConfig.nativeAdInterval;

        // pageSize is set just above, before the first load: an interval of 5 becomes 6 because 5
        // % 3 is 2, while 6 stays 6.
        loadData();
        setHasOptionsMenu(true);

        return view;
    }

    public final void loadData() {
        // One "get_event" request per call for the current page, with every other field blank or
        // null.
        if (adapter.isNetworkAvailable()) {
            new LoadVideosTask(new com.facebook.ads.RequestCallback(this, 19), adapter.buildRequest("get_event", page, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute(new String[0]);
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            isLoading = false; // nothing was sent: the next drag asks again
        }
    }

    public final void updateEmptyState() {
        // Emptiness is judged from items until feedAdapter exists, and from the adapter's own
        // items after that.
        if (!(feedAdapter == null ? items : feedAdapter.items).isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps a single message and retry row even after repeated calls.
            emptyView.removeAllViews();

            LayoutInflater inflate = (LayoutInflater) requireContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = inflate.inflate(R.layout.row_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tv_empty_msg);
            tvEmpty.setText(errorMessage);

            view.findViewById(R.id.ll_empty_try).setOnClickListener(
                    new EmptyRetryClickListener(11, this, view));

            emptyView.addView(view);
        }
    }
}
