/*
 * Shows combined search results for AppConfig.searchQuery in a single vertical list. onCreateView
 * creates the ApiClient, the item list and a LinearLayoutManager, then calls loadSearch. When a
 * network is available, loadSearch sends one get_search request through an ImageUploadTask.
 * Otherwise updateEmptyView fills the empty area with the offline text and a retry control.
 * onCreateOptionsMenu attaches a CollectionQueryListener to the toolbar search view.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import app.callbacks2.EmptyRetryClickListener;
import app.notification.ContextTypeHolder;

import adapter.HomeAdapter;

import cast.CollectionQueryListener;

import api.ApiClient;
import network.RequestParams;
import tasks.ImageUploadTask;

import config.AppConfig;

import java.util.ArrayList;

public class HomeSearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public HomeAdapter loader;
    public ApiClient adapter;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * Null until loadSearch finds no network. updateEmptyView puts it into the empty row.
     */
    public String errorMessage;
    /**
     * Created empty in onCreateView. updateEmptyView chooses the list or the empty state from it.
     */
    public ArrayList items;

    public final CollectionQueryListener queryListener = new CollectionQueryListener(this, 19);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Requested before the views are built so onCreateOptionsMenu runs and installs the search
        // view.
        setHasOptionsMenu(true);

        // Unlike the category and live screens, this ApiClient is built without a click listener.
        adapter = new ApiClient(getActivity());
        items = new ArrayList<>();

        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.search));
        ((MainActivity) getActivity()).setActiveNavItem(5);

        progressBar = rootView.findViewById(R.id.pb_home);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv_home);

        // A plain vertical list. This screen has no span lookup and no pagination listener.
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        loadSearch();

        return rootView;
    }

    public final void loadSearch() {

        if (adapter.isNetworkAvailable()) {

            ContextTypeHolder homeListener = new ContextTypeHolder(this, 25);

            // Page 0 with no paging: a single get_search request carrying AppConfig.searchQuery in
            // the fifth argument.
            RequestParams params = adapter.buildRequest("get_search", 0,  "", "",
                    AppConfig.searchQuery, "", "", "","", "", "", "", "", "", null);

            // The task is configured through its fields: an empty results list, the listener, an
            // empty query and the built params. All are set before execute.
            ImageUploadTask task = new ImageUploadTask();
            task.results = new ArrayList<>();
            task.callback = homeListener;
            task.query = "";
            task.params = params;
            task.execute();

        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {

        // An empty items list hides the list and shows the message row. Any entries show the list.
        if (items.isEmpty()) {

            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first keeps exactly one message row, even after several calls.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.row_empty, null);

            TextView tv_msg = view.findViewById(R.id.tv_empty_msg);
            tv_msg.setText(errorMessage);

            View btn_empty_try = view.findViewById(R.id.ll_empty_try);
            // The retry control receives this fragment and the row it sits in.
            btn_empty_try.setOnClickListener(new EmptyRetryClickListener(17, this, view));

            emptyLayout.addView(view);

        } else {
            // Results present: the list is shown, and the empty area and progress bar are removed
            // from layout.
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Cleared first, so only menu_search items remain in this menu.
        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);

        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The listener is attached only when getActionView returns a search view.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

}
