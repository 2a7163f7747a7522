/*
 * Shows category results for AppConfig.searchQuery in a grid, loaded one page at a time.
 * onCreateView builds the views, links the ApiClient to a CategoryClickListener, installs a span
 * lookup and a PaginationScrollListener, then calls loadCategories for the first page. Each
 * request runs in a LoadVideosTask. Without a network, updateEmptyView replaces the grid with the
 * error text and a retry control. The toolbar search view gets the queryListener in
 * onCreateOptionsMenu.
 */
package search;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.PaginationScrollListener;

import adapter.NativeAdAdapter;

import api.ApiClient;
import network.RequestParams;
import utils.DeviceUtils;

import tasks.LoadVideosTask;

import search.ClassFinder;

import config.AppConfig;

import java.util.ArrayList;

public class CategorySearchFragment extends Fragment {

    public NativeAdAdapter categoryAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public ApiClient adapter;
    /**
     * Raw list. CategoryClickListener casts entries at tapped positions to CategoryItem, so those
     * positions must hold CategoryItem objects.
     */
    public ArrayList items;
    public GridLayoutManager layoutManager;

    /**
     * Paging state. page starts at 1 and is sent as the page number of every cat_list request.
     */
    public Boolean isLastPage = false;
    public Boolean isLoading = false;
    public int page = 1;
    /**
     * Starts empty. loadCategories sets the offline message here before updateEmptyView shows it.
     */
    public String errorMessage = "";
    public Boolean isRefreshing = false;

    public final ClassFinder queryListener = new ClassFinder(this, 22);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        // The click listener keeps this fragment and reads adapter, categoryAdapter and items only
        // when a row is tapped.
        adapter = new ApiClient(getActivity(), new CategoryClickListener(this));

        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.search_categories));
        ((MainActivity) getActivity()).setActiveNavItem(5);

        items = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);

        // Column count comes from the device class: 4 on tablets, 3 otherwise. CategorySpanLookup
        // widens full-width rows to this count.
        int cols = DeviceUtils.isTablet(requireContext()) ? 4 : 3;

        layoutManager = new GridLayoutManager(getActivity(), cols);
        layoutManager.setSpanSizeLookup(new CategorySpanLookup(this, 0));
        // setSpanSizeLookup replaces the lookup set on the line before, so the mode-1 lookup is
        // the one in effect. Under it, view type -2 rows and the slot after the last item span all
        // columns.
        layoutManager.setSpanSizeLookup(new CategorySpanLookup(this, 1));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this,
                layoutManager, 8));

        // Starts the first page request as soon as the views exist.
        loadCategories();

        setHasOptionsMenu(true);

        return rootView;
    }

    public final void loadCategories() {

        // Offline, no task is created. The message is shown instead, and isLoading is reset.
        if (adapter.isNetworkAvailable()) {

            com.facebook.ads.RequestCallback callback = new com.facebook.ads.RequestCallback(this, 17);

            // Builds a cat_list request for the current page, with AppConfig.searchQuery as the
            // query and "search" near the end. The other slots are empty strings or null.
            RequestParams params = adapter.buildRequest("cat_list", page, "", "",
                    AppConfig.searchQuery, "", "", "", "", "", "", "", "",
                    "search", null);

            new LoadVideosTask(callback, params).execute();

        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
            isLoading = false; // nothing was sent: the next drag asks again
        }
    }

    /**
     * Picks the list or the empty state from whether items has any entries.
     */
    public final void updateEmptyView() {

        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first means repeated calls leave a single empty row instead of stacking
            // them.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.row_empty, null);

            TextView tv_msg = view.findViewById(R.id.tv_empty_msg);
            tv_msg.setText(errorMessage);

            View btn_empty_try = view.findViewById(R.id.ll_empty_try);
            // The retry control receives this fragment and the inflated row.
            btn_empty_try.setOnClickListener(new EmptyRetryClickListener(16, this, view));

            emptyLayout.addView(view);

        } else {
            // With results present, both the empty area and the progress bar are hidden.
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The menu is cleared before menu_search is inflated, so items added earlier to this menu
        // don't remain beside it.
        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);

        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView may return null, so the query listener is attached only when a search view
        // exists.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }



}
