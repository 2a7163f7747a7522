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
 * Plays an embedded player link ("streamUrl") full screen, in a frame of a page of its own. The
 * page shows when it has loaded (FullscreenChromeClient), and its video can go full screen.
 */
public class EmbeddedPlayerActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final int g() {
        return R.layout.activity_embedded_player;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String streamUrl = getIntent().getStringExtra("streamUrl");
        progressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.webView);
        // The player page needs scripts, and its media may start without a tap.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // kind() is overridden by subclasses: 0 here, 1 for the web page, and 2 for YouTube.
        webView.setWebChromeClient(new FullscreenChromeClient(this, kind()));
        webView.setWebViewClient(new UrlLoadingClient());
        load(streamUrl);
    }

    /** The FullscreenChromeClient kind of this screen. */
    protected int kind() {
        return 0;
    }

    protected void load(String streamUrl) {
        // streamUrl is both the base URL and the frame source, so the wrapper page takes that
        // link's origin instead of a blank one.
        webView.loadDataWithBaseURL(streamUrl, "<html><body style=\"margin:0;background:#000\"><iframe src=\"" + streamUrl
                + "\" style=\"border:0;width:100%;height:100%\" allow=\"autoplay; fullscreen\" allowfullscreen></iframe></body></html>",
                "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        // Destroyed before super so that playback and the WebView are released. Nothing may use
        // webView afterwards.
        webView.destroy();
        super.onDestroy();
    }
}
