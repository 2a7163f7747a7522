/*
 * Builds the home screen list. onCreateView wires the views and calls loadHome, which fetches
 * home_collections in an ImageUploadTask and gives it a ContextTypeHolder of kind 16 built on this
 * fragment. The items list, errorMessage and the three views are public state shared with that
 * callback and with the retry button. updateEmptyView decides from items whether the list or the
 * empty panel shows. The options menu adds a search box whose queries go to a
 * CollectionQueryListener of kind 11.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

import java.util.ArrayList;

import api.ApiClient;
import app.callbacks2.EmptyRetryClickListener;
import app.notification.ContextTypeHolder;
import cast.CollectionQueryListener;
import model.HomeSection;
import tasks.ImageUploadTask;

/**
 * The home page: the sections of "home_collections" (slider, categories, events, live, recent,
 * ads) through adapter.HomeAdapter mode 1, with the search box that opens the home search.
 */
public class DashboardFragment extends Fragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public String errorMessage;
    public ArrayList<HomeSection> items = new ArrayList<>();
    public ApiClient apiClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Without this call, onCreateOptionsMenu below is never called for this fragment.
        setHasOptionsMenu(true);
        apiClient = new ApiClient(requireActivity());
        progressBar = rootView.findViewById(R.id.pb_home);
        emptyView = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv_home);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        loadHome();
        return rootView;
    }

    public void loadHome() {
        // Without network no request is made: the error message is set and the views are updated
        // from the current items.
        if (apiClient.isNetworkAvailable()) {
            ImageUploadTask task = new ImageUploadTask();
            task.results = new ArrayList<>();
            task.callback = new ContextTypeHolder(this, 16);
            task.query = "";
            // The user id is sent only for a signed-in user; otherwise that slot is an empty
            // string.
            task.params = apiClient.buildRequest("home_collections", 0, "", "", "", "",
                    apiClient.helper.isLoggedIn() ? apiClient.helper.getUserId() : "", "", "", "", "", "", "", "", null);
            task.execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    /** The list when there are sections; otherwise the message with a retry button. */
    public void updateEmptyView() {
        boolean empty = items.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(View.GONE);
        // Old rows are removed on every call, so repeated calls never stack more than one message.
        emptyView.removeAllViews();
        if (empty) {
            View view = getLayoutInflater().inflate(R.layout.row_empty, emptyView, false);
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry row uses kind 9 of EmptyRetryClickListener and receives this fragment and
            // the inflated row.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryClickListener(9, this, view));
            emptyView.addView(view);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first replaces any items already in the menu with the search menu instead of
        // adding to them.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView returns null when the item has no action view, so the listener is set only
        // when one exists.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new CollectionQueryListener(this, 11));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
