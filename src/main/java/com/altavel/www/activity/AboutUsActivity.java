/*
 * Shows the about screen with the app's version and six action rows. Each row's click reaches
 * onItemClick, which picks an intent by comparing the row's label with string resources and then
 * starts it.
 */
package com.altavel.www.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;

import api.ApiClient;
import app.callbacks2.AboutUsClickListener;
import app.core.ActivityThemeHelper;
import callback.AdItemListener;

/**
 * About the app: share, rate, website, contact, email and more apps. Each row goes through
 * ApiClient.handleClick (the ad step), which calls onItemClick with the row's label.
 */
public class AboutUsActivity extends AppCompatActivity implements AdItemListener {

    public ApiClient apiClient;

    @Override
    public final int g() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        apiClient = new ApiClient(this, this);
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.version) + " " + versionName());
        // The rows are listed in a fixed order, and each listener gets the row's index i in this
        // array, from 0 for share up to 5 for more apps.
        int[] rows = {R.id.ll_share, R.id.ll_rate, R.id.ll_website, R.id.ll_contact, R.id.ll_email, R.id.ll_more};
        for (int i = 0; i < rows.length; i++) findViewById(rows[i]).setOnClickListener(new AboutUsClickListener(this, apiClient, i));
    }

    /**
     * If the package manager cannot find this package, this returns an empty string, so the
     * version label then ends with a space and nothing after it.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent;
        String market = "https://play.google.com/store/apps/";
        // type is compared with localized string resources, so it must be the same text as the
        // row's label; a label that matches none of them falls to the last branch.
        if (type.equals(getString(R.string.share))) {
            // The shared text is the app name followed by its store details link, and the chooser
            // uses type as its title.
            intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + market + "details?id=" + getPackageName()), type);
        } else if (type.equals(getString(R.string.rate_the_app))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(market + "details?id=" + getPackageName()));
        } else if (type.equals(getString(R.string.website))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/"));
        } else if (type.equals(getString(R.string.contact)) || type.equals(getString(R.string.email))) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@app.example"));
        } else {
            // The developer page is looked up by the app name string rather than by a separate
            // developer id.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(market + "developer?id=" + getString(R.string.app_name)));
        }
        startActivity(intent);
    }
}
