/*
 * Lists the subscription plans from the get_plans request in a selectable list and opens
 * BillingConnectorActivity for the chosen one. The adapter shares the plans list, so results are
 * added to that list and then the adapter is notified. With no network, or on a failed or empty
 * answer, a single message row fills the empty container instead.
 */
package com.altavel.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

import java.util.ArrayList;

import adapter.ChoiceListAdapter;
import api.ApiClient;
import app.core.ActivityThemeHelper;
import item.ItemPlan;
import tasks.LoadPlansTask;
import z6.ListResultListener;

/** The subscription plans from the server (get_plans); the chosen plan is bought on the billing screen. */
public class BillingSubscribeActivity extends AppCompatActivity {

    public static final int initState = 0;

    public ApiClient apiClient;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place, not
     * replaced, for the list view to see new plans.
     */
    public final ArrayList<ItemPlan> plans = new ArrayList<>();
    public ChoiceListAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    @Override
    public final int g() {
        return R.layout.activity_billing_subscribe;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        apiClient = new ApiClient(this);
        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChoiceListAdapter(this, plans);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_subscribe).setOnClickListener(v -> openPlan());

        // The request is sent only when a network is available; the progress bar shows from the
        // task's onStart and is hidden in onPlansLoaded.
        if (apiClient.isNetworkAvailable()) {
            new LoadPlansTask(new ListResultListener() {
                @Override
                public void onStart() {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onListLoaded(String success, String status, String message, ArrayList list) {
                    onPlansLoaded(success, list);
                }
            }, apiClient.buildRequest("get_plans", 0, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            showEmpty(getString(R.string.err_internet_not_connected));
        }
    }

    /** The selected plan on the billing screen. */
    public final void openPlan() {
        // A negative selectedPosition means no plan has been chosen yet, so the user is asked to
        // pick one and nothing opens.
        if (adapter.selectedPosition < 0) {
            Toast.makeText(this, getString(R.string.select_plan), Toast.LENGTH_SHORT).show();
            return;
        }
        ItemPlan plan = plans.get(adapter.selectedPosition);
        // The plan's productId and planName become the extras that the billing screen reads.
        startActivity(new Intent(this, BillingConnectorActivity.class).putExtra("product_id", plan.productId).putExtra("plan_name", plan.planName));
    }

    /** The answer of get_plans. */
    public final void onPlansLoaded(String success, ArrayList list) {
        progressBar.setVisibility(View.GONE);
        // A success other than "1" shows the server error, a success of "1" with an empty list
        // shows no-data, and only a non-empty list fills the plans.
        if (!success.equals("1")) {
            showEmpty(getString(R.string.err_server_not_connected));
        } else if (list.isEmpty()) {
            showEmpty(getString(R.string.err_no_data_found));
        } else {
            plans.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void showEmpty(String message) {
        progressBar.setVisibility(View.GONE);
        // Clearing the container first keeps a single message row in it, even if showEmpty runs
        // more than once.
        emptyContainer.removeAllViews();
        View row = getLayoutInflater().inflate(R.layout.row_empty, emptyContainer, false);
        ((TextView) row.findViewById(R.id.tv_empty_msg)).setText(message);
        emptyContainer.addView(row);
    }
}
