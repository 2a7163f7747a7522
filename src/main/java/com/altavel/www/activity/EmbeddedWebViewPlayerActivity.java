package com.altavel.www.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;

import app.callbacks2.FullscreenChromeClient;
import app.callbacks2.UrlLoadingClient;

/**
 * Plays a web player page ("streamUrl") in a WebView that keeps every link inside it. The page
 * shows when it has loaded (FullscreenChromeClient), and its video can go full screen.
 */
public class EmbeddedWebViewPlayerActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final int g() {
        return R.layout.activity_embedded_player;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String streamUrl = getIntent().getStringExtra("streamUrl");
        progressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new FullscreenChromeClient(this, 1));
        webView.setWebViewClient(new UrlLoadingClient());
        webView.loadUrl(streamUrl);
    }

    @Override
    public final void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
