/*
 * Shows a paged grid of category entries, with a search box in the options menu. onCreateView
 * reads the optional "id" argument to choose between the "home_collections" and "cat_list"
 * requests. It then builds the grid, its scroll listener and the ad interval, and calls loadData
 * for the first page. loadData gives the request built by ApiClient to LoadVideosTask, whose
 * callback receives this fragment. Without a network it stores an error message and shows the
 * empty view through updateEmptyState. The public fields are the state that CategoryListener and
 * the helper listener objects read and change, so views and items must exist before any of them
 * runs.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.PaginationScrollListener;
import app.callbacks2.SpanSizeLookup;

import adapter.NativeAdAdapter;

import api.ApiClient;

import config.AppConfig;

import search.ClassFinder;

import tasks.LoadVideosTask;
import utils.DeviceUtils;

public class CategoryListFragment extends Fragment {

    /**
     * Paging state is public so the listener and callback objects built in onCreateView can read
     * and change it; page starts at 1 and is sent with every request.
     */
    public Boolean loadingFlag = false;
    public Boolean hasMoreFlag = false;
    public String errorMessage = "";
    public ApiClient adapter;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public ProgressBar progressBar;
    public ArrayList items;
    public String categoryId = "";
    public int page = 1;
    /**
     * Despite its name, this is filled in onCreateView from AppConfig.nativeAdInterval, adjusted
     * by device type.
     */
    public int pageSize = 0;
    public Boolean refreshFlag = false;
    public Boolean isHomeCollections = false;
    /**
     * CategoryListener buffers native ads here while adLoader is still busy, then copies the whole
     * list into feedAdapter.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    public NativeAdAdapter feedAdapter;
    public AdLoader adLoader;
    public final ClassFinder searchListener = new ClassFinder(this, 17);

    public GridLayoutManager layoutManager;

    /**
     * Clearing first stops items from earlier calls piling up. The SearchView can be null when the
     * item has no action view, so the query listener is attached only when one exists.
     */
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
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        CategoryListener listener = new CategoryListener(this);
        adapter = new ApiClient(getActivity(), listener);

        // With no arguments, getArguments() returns null and the call throws, so the fragment
        // falls back to the category list with an empty id. When arguments exist but hold no "id",
        // categoryId becomes null while isHomeCollections stays true.
        try {
            categoryId = getArguments().getString("id");
            isHomeCollections = true;
        } catch (Exception e) {
            categoryId = "";
            isHomeCollections = false;
            e.printStackTrace();
        }
        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyView = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);

        // Phones get 3 columns and tablets 4; the span lookup then decides how many of those
        // columns each position spans.
        boolean isTablet = DeviceUtils.isTablet(requireContext());
        int columnCount = isTablet ? 4 : 3;
        layoutManager = new GridLayoutManager(requireContext(), columnCount);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 1));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 2));

        // native ad interval, adjusted to the column count
        this.pageSize = isTablet ? AppConfig.nativeAdInterval % 5 != 0
                ? AppConfig.nativeAdInterval + 2 : AppConfig.nativeAdInterval
                : AppConfig.nativeAdInterval % 3 != 0 ? AppConfig.nativeAdInterval + 1 : AppConfig.nativeAdInterval;

        // pageSize is set just above, before the first request. On a phone an interval of 7
        // becomes 8 because 7 % 3 is 1, while 6 stays 6. On a tablet 7 becomes 9 because 7 % 5 is
        // 2, while 10 stays 10.
        loadData();
        setHasOptionsMenu(true);

        return rootView;
    }

    /**
     * Shows the grid whenever items holds anything. Otherwise it hides the grid and the progress
     * bar and rebuilds the empty view around errorMessage and a retry button. The old child is
     * removed first, so repeated calls do not stack copies.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            emptyView.removeAllViews();

            LayoutInflater inflate = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflate.inflate(R.layout.row_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tv_empty_msg);
            tvEmpty.setText(errorMessage);

            view.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryClickListener(10, this, view));

            emptyView.addView(view);
        }
    }

    /**
     * load data from API
     */
    public final void loadData() {
        // Each call builds one request for the current page. "home_collections" is used whenever
        // an id argument was present and "cat_list" otherwise, and blank strings and null fill the
        // remaining request fields.
        if (adapter.isNetworkAvailable()) {
            String type = Boolean.TRUE.equals(isHomeCollections) ? "home_collections" : "cat_list";
            new LoadVideosTask(new com.facebook.ads.RequestCallback(this, 12),
                    adapter.buildRequest(type, page, categoryId, "", "",
                            "", "", "", "", "", "", "", "", "", null)).execute(new String[0]);
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            loadingFlag = false; // nothing was sent: the next drag asks again
        }
    }
}
