package com.altavel.www.activity;

/**
 * Plays a web player page ("streamUrl") in a WebView that keeps every link inside it. The page
 * shows when it has loaded (FullscreenChromeClient), and its video can go full screen.
 */
public class EmbeddedWebViewPlayerActivity extends EmbeddedPlayerActivity {
    @Override
    protected int kind() {
        return 1;
    }

    @Override
    protected void load(String streamUrl) {
        // Opens the page itself instead of wrapping it in a frame.
        webView.loadUrl(streamUrl);
    }
}
