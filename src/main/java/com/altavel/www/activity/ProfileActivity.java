/*
 * Shows the signed-in user's profile screen. It sets up the toolbar, a loading dialog, and the
 * name, email and image views. It then loads the profile through a ProfileLoadTask when the
 * session holds a user id, or calls the API client's unauthorized handling otherwise. The toolbar
 * and each clickable row get a ProfileOptionsClickListener with their own index. When
 * AppConfig.profileChanged is set, coming back to the screen reloads the profile once.
 */
package com.altavel.www.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;

import app.adapter.ExceptionHandler;
import app.callbacks2.ProfileOptionsClickListener;
import app.core.ActivityThemeHelper;
import app.ui.CoreUtils;

import api.ApiClient;

import session.ActivityHelper;

import task.ProfileLoadTask;

import config.AppConfig;

public class ProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    public ApiClient apiHelper;
    public ActivityHelper sessionManager;
    /**
     * Built in onCreate with a loading message and made non-cancelable, so the back key cannot
     * dismiss it. This class never shows or hides it.
     */
    public ProgressDialog progressDialog;

    public TextView nameView;
    public TextView emailView;
    public ImageView profileImageView;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int g() {
        return R.layout.activity_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The navigation icon and every clickable row share one listener class, told apart by the
        // integer passed with this activity. Index 0 belongs to the toolbar.
        toolbar.setNavigationOnClickListener(new ProfileOptionsClickListener(this, 0));

        apiHelper = new ApiClient(this);
        sessionManager = new ActivityHelper(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        nameView = findViewById(R.id.tv_profile_name);
        emailView = findViewById(R.id.tv_profile_email);
        profileImageView = findViewById(R.id.iv_profile);

        // The profile request needs a user id. A logged-out session or an empty id skips loading
        // and goes through handleUnauthorized instead.
        if (sessionManager.isLoggedIn() && !sessionManager.getUserId().isEmpty()) {
            loadProfile();
        } else {
            apiHelper.handleUnauthorized();
        }

        findViewById(R.id.rl_profile).setOnClickListener(new ProfileOptionsClickListener(this, 1));
        findViewById(R.id.iv_notifications).setOnClickListener(new ProfileOptionsClickListener(this, 2));
        findViewById(R.id.ll_policy).setOnClickListener(new ProfileOptionsClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new ProfileOptionsClickListener(this, 4));
        findViewById(R.id.ll_trash).setOnClickListener(new ProfileOptionsClickListener(this, 5));
        findViewById(R.id.ll_logout).setOnClickListener(new ProfileOptionsClickListener(this, 6));

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        apiHelper.loadBanner(adContainer, "");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home id is what the up arrow enabled in onCreate reports, and it closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Boolean.TRUE.equals keeps a null flag from throwing. The flag is cleared before loading,
        // so the reload happens once per change and not on every resume.
        if (Boolean.TRUE.equals(AppConfig.profileChanged)) {
            AppConfig.profileChanged = false;
            loadProfile();
        }
        super.onResume();
    }

    public final void loadProfile() {
        // Offline, the user gets a toast and no task starts, so the views keep whatever they
        // showed before.
        if (!apiHelper.isNetworkAvailable()) {
            CoreUtils.showToast(this, getString(R.string.err_internet_not_connected));
            return;
        }
        // The request carries the stored user id under the user_profile action. Results go to an
        // ExceptionHandler bound to this activity.
        new ProfileLoadTask(new ExceptionHandler(this), apiHelper.buildRequest("user_profile", 0, "", "", "", "", sessionManager.getUserId(), "", "", "", "", "", "", "", null), 0).execute();
    }
}
