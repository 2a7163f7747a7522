package com.altavel.www.activity;

/**
 * Plays a YouTube embed link ("streamUrl") in a WebView. The page shows when it has loaded
 * (FullscreenChromeClient), and its video can go full screen.
 */
public class EmbeddedYoutubePlayerActivity extends EmbeddedWebViewPlayerActivity {
    @Override
    protected int kind() {
        // Same direct load as the web player; only the client kind differs.
        return 2;
    }
}
