/*
 * Shows one web page in a WebView, taking its address and title from the intent extras. Toolbar
 * navigation and the reload view call the shared listener with kinds 0 and 1. The progress bar
 * follows the page's load progress, and the two action methods handle going back and reloading.
 */
package com.altavel.www.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;

import app.callbacks2.UrlLoadingClient;
import app.callbacks2.WebActivityClickListener;
import app.core.ActivityThemeHelper;

/** Shows a web page (extras "web_url", "page_title"): privacy policy, terms, data privacy. */
public class WebActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final int g() {
        return R.layout.activity_web;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra("page_title"));
        toolbar.setNavigationOnClickListener(new WebActivityClickListener(this, 0));
        findViewById(R.id.tv_web_reload).setOnClickListener(new WebActivityClickListener(this, 1));

        progressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.webView);
        // Page and link loading go to UrlLoadingClient; the chrome client only reports progress.
        webView.setWebViewClient(new UrlLoadingClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is hidden only at 100 and shown at any other value, so a new link or a
                // reload brings it back.
                progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    /** Back: the previous page, or out of the screen. */
    public final void onPrimaryAction() {
        // Going back walks the WebView's history first; the screen closes only when no page is
        // left.
        if (webView.canGoBack()) webView.goBack();
        else finish();
    }

    /** Reload the page. */
    public final void onSecondaryAction() {
        // The bar is shown at once so the reload is visible before the first progress callback
        // arrives.
        progressBar.setVisibility(View.VISIBLE);
        webView.reload();
    }
}
