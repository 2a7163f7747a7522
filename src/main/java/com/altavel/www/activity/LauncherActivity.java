package com.altavel.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.altavel.www.R;

import api.ApiClient;
import app.callbacks2.LauncherDialogListener;
import app.callbacks2.LoginResultCallback;
import billing.BillingManager;
import session.ActivityHelper;
import tasks.ImageUploadTask;
import tasks.LoginTask;
import utils.AdManager;
import z6.ResultListener;

/**
 * The start: asks the server for the app's details (answered through RequestCallback kind 3), loads the app's
 * settings, signs in again with the stored login, then opens the main screen. A failure shows a
 * dialog whose buttons retry or close.
 */
public class LauncherActivity extends androidx.nemosofts.AppCompatActivity {

    public ProgressBar progressBar;
    public AdManager launchHelper;
    public ActivityHelper activityHelper;
    public ApiClient apiClient;

    /** The settings load that RequestCallback kind 3 starts. */
    public final ResultListener configListener = new ResultListener() {
        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResult(String success, String status, String message) {
            progressBar.setVisibility(View.GONE);
            // Only the exact string "1" counts as success. Any other value, "0" included, shows
            // the server dialog instead of moving on. A null success throws NullPointerException.
            if (!success.equals("1")) {
                showError(getString(R.string.err_server), getString(R.string.err_server_not_connected));
            } else {
                // The ad helper is told the settings have loaded before sign-in starts. signIn()
                // may open the main screen at once, so this order matters.
                launchHelper.onLoaded();
                signIn();
            }
        }
    };

    @Override
    public int g() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = findViewById(R.id.pb_launcher);
        launchHelper = new AdManager(this);
        activityHelper = new ActivityHelper(this);
        apiClient = new ApiClient(this);
        new BillingManager(this, "", paid -> { }); // premium and "isSubscribed" as the store reports them
        loadData();
    }

    public void loadData() {
        // The kind value 3 must match this class. RequestCallback's case 3 casts its target to
        // LauncherActivity and drives the rest of start-up.
        new ImageUploadTask(new com.facebook.ads.RequestCallback(this, 3), apiClient.buildRequest("app_details", 0,
                "", "", "", "", "", "", "", "", "", "", "", "", null), 3).execute();
    }

    /** With a remembered sign-in, signs in again (signed out until the server accepts it); LoginResultCallback then moves on. */
    public void signIn() {
        // Both "autologin" and "rem" must be true. A key that was never written reads as false and
        // goes straight to the main screen.
        if (activityHelper.sharedPreferences.getBoolean("autologin", false)
                && activityHelper.sharedPreferences.getBoolean("rem", false)) {
            // This is cleared before the request. A refused or failed sign-in therefore leaves the
            // user signed out, not holding a stale signed-in flag.
            activityHelper.editor.putBoolean("islogged", false).apply();
            new LoginTask(new LoginResultCallback(this, activityHelper.get("auth"), activityHelper.get("loginType")),
                    apiClient.buildRequest("user_login", 0, "", "", "", "", "", "", activityHelper.getEmail(), "", "",
                            activityHelper.get("pass"), "", "", null)).execute();
        } else {
            startNextActivity();
        }
    }

    public void showError(String title, String message) {
        // The dialog cannot be cancelled, so the user must pick one button. Listener kind 0 serves
        // retry and kind 1 serves exit.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.retry, new LauncherDialogListener(this, 0))
                .setNegativeButton(R.string.exit, new LauncherDialogListener(this, 1)).show();
    }

    public void startNextActivity() {
        // finish() removes the launcher, so Back from the main screen does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
