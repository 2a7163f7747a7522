/*
 * Shows live search results for AppConfig.searchQuery in a paged grid. onCreateView builds the
 * views and a 3- or 4-column GridLayoutManager with a span lookup. It adds a touch listener, a
 * paging scroll listener and a listener that toggles the floating action button, then calls
 * loadResults. loadResults sends a get_search_live request for the current page through a
 * LoadVideosTask, or shows the offline message. Taps reach openItem through LiveClickListener,
 * which opens VideoDetailsActivity with the tapped VideoItem's id.
 */
package search;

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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;
import com.altavel.www.activity.VideoDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.PaginationScrollListener;
import app.callbacks2.SpanSizeLookup;

import adapter.VideoAdapter;
import listener.RecyclerItemTouchListener;

import cast.CollectionQueryListener;

import api.ApiClient;
import session.ActivityHelper;
import utils.DeviceUtils;


import tasks.LoadVideosTask;

import config.AppConfig;

import model.VideoItem;

import java.util.ArrayList;

public class LiveSearchFragment extends Fragment {

    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public ArrayList items;
    public ActivityHelper mediaLoader;
    public String errorMessage;

    /**
     * openItem asks this adapter for the item at a position before reading items.
     */
    public VideoAdapter liveAdapter;

    public ApiClient adapter;
    public GridLayoutManager layoutManager;
    public Boolean isLoading;
    /**
     * The chained assignment sets both isLoading and isRefreshing to FALSE when the fragment is
     * constructed.
     */
    public Boolean isRefreshing = isLoading = Boolean.FALSE;
    /**
     * Page numbers start at 1 and are sent with every get_search_live request.
     */
    public int page = 1;

    public final CollectionQueryListener queryListener = new CollectionQueryListener(this, 20);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.search_live));
        ((MainActivity) getActivity()).setActiveNavItem(5);

        mediaLoader = new ActivityHelper(requireActivity());
        // Two LiveClickListener instances are created, one here for the ApiClient and one for the
        // touch listener. Both hold this fragment.
        adapter = new ApiClient(getActivity(), new LiveClickListener(this));

        items = new ArrayList<>();

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);

        // Created with one column and widened once the device class is known.
        layoutManager = new GridLayoutManager(getActivity(), 1);

        // tablets get 4 columns, phones 3
        int ccs = DeviceUtils.isTablet(requireContext()) ? 4 : 3;

        layoutManager.setSpanCount(ccs);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 6));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(),
                new LiveClickListener(this)));
        // Two scroll listeners run side by side: one handles paging, and LiveScrollListener
        // toggles the floating action button.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this,
                layoutManager, 9));
        recyclerView.addOnScrollListener(new LiveScrollListener(this));

        // The floating action button gets its own click action bound to this fragment.
        fab.setOnClickListener(new androidx.mediarouter.app.ViewClickAction(this, 29));

        loadResults();

        setHasOptionsMenu(true);

        return rootView;
    }

    public final void loadResults() {

        if (adapter.isNetworkAvailable()) {

            // The trailing (byte) 0 selects a different LoadVideosTask constructor from the
            // two-argument one the category search uses.
            new LoadVideosTask(
                    new com.facebook.ads.RequestCallback(this, 18),
                    adapter.buildRequest("get_search_live", page, "", "", AppConfig.searchQuery,
                            "", "", "", "", "", "", "", "", "", null), (byte) 0)
                    .execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
            isLoading = false; // nothing was sent: the next drag asks again
        }
    }

    /**
     * Opens details only when the adapter returns a non-null item. The post id is then read from
     * items at the same position, cast to VideoItem.
     */
    public final void openItem(int position)  {

        if (liveAdapter.getItem(position) != null) {

            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            intent.putExtra("post_id", ((VideoItem) items.get(position)).id);

            startActivity(intent);
        }
    }

    public final void updateEmptyView() {

        // Unlike the other search screens, the progress bar is INVISIBLE in both branches, so it
        // keeps its layout space.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);

            // Old content is cleared so repeated calls show one message row.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.row_empty, null);

            TextView tv_msg = view.findViewById(R.id.tv_empty_msg);
            tv_msg.setText(errorMessage);

            View btn_empty_try = view.findViewById(R.id.ll_empty_try);
            // The retry control receives this fragment and the row it belongs to.
            btn_empty_try.setOnClickListener(new EmptyRetryClickListener(18, this, view));

            emptyLayout.addView(view);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Cleared before inflating menu_search so only its items remain.
        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView may return null, so the listener is set only when a search view exists.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

}
