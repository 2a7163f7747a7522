/*
 * Shows the current user's notifications in a paged vertical list. onCreate sets up the toolbar,
 * the list and its scroll listener, then calls loadNotifications for the current page. That call
 * sends a get_notification request with the page number and user id through LoadNotificationsTask,
 * or, when offline, shows the empty view with a connection message. The page, the loading and
 * refreshing flags, the list and the empty message are kept in public fields, which
 * updateEmptyView reads to choose what to show.
 */
package com.altavel.www.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

import adapter.NotificationAdapter;

import app.adapter.ExceptionHandler;

import app.callbacks2.NotificationClickListener;
import app.callbacks2.PaginationScrollListener;

import app.core.ActivityThemeHelper;

import network.RequestParams;

import api.ApiClient;
import session.ActivityHelper;

import java.util.ArrayList;

import asynctask.LoadNotificationsTask;

public class NotificationActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int g() {
        return R.layout.activity_notification;
    }

    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public NotificationAdapter notificationAdapter;
    public ApiClient apiClient;
    /**
     * Starts empty. updateEmptyView chooses between the list and the empty row from its size
     * alone.
     */
    public ArrayList notifications;

    public ActivityHelper userSession;

    /**
     * Page number sent with the next request, starting at 1.
     */
    public int currentPage = 1;
    public Boolean loading = false, refreshing = false;
    /**
     * Starts as the no-notification text and is switched to the connection error when
     * loadNotifications finds no network.
     */
    public String emptyMessage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyWindowStyle(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new NotificationClickListener(this, 0));

        apiClient = new ApiClient(this);
        userSession = new ActivityHelper(this);
        notifications = new ArrayList<>();
        emptyMessage = getString(R.string.no_notification);

        emptyContainer = findViewById(R.id.fl_empty);

        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 0));

        loadNotifications();

        LinearLayout lytAd = findViewById(R.id.ll_adView);
        apiClient.loadBanner(lytAd, "");
    }

    public final void loadNotifications() {
        if (apiClient.isNetworkAvailable()) {
            // Only the page and the user id are filled in. Every other slot is empty and the last
            // is null.
            RequestParams params = apiClient.buildRequest(
                    "get_notification",
                    currentPage, "", "", "", "",
                    userSession.getUserId(), "", "", "", "", "", "", "", null);
            new LoadNotificationsTask(new ExceptionHandler(this), params).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
            loading = false; // nothing was sent: the next drag asks again
        }
    }

    public final void updateEmptyView() {
        // INVISIBLE hides the spinner but keeps its space, while GONE collapses the list or the
        // empty container.
        if (!notifications.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Old rows are removed first, so repeated calls show one message rather than a stack
            // of them.
            emptyContainer.removeAllViews();
            // Inflated with a null parent, so the row root's own layout params are not applied.
            View itemView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) itemView.findViewById(R.id.tv_empty_msg)).setText(emptyMessage);
            // The retry row's click goes to NotificationClickListener with 1, while the toolbar's
            // uses 0.
            itemView.findViewById(R.id.ll_empty_try).setOnClickListener(new NotificationClickListener(this, 1));
            emptyContainer.addView(itemView);
        }
    }
}
