/*
 * Acts as the WebChromeClient for one of three embedded player activities, chosen by mode: 0 for
 * EmbeddedPlayerActivity, 1 for EmbeddedWebViewPlayerActivity, and any other value for
 * EmbeddedYoutubePlayerActivity. onShowCustomView lays the page's fullscreen view over the
 * window's decor view and saves the prior UI visibility flags and requested orientation.
 * onHideCustomView removes that view, restores both saved values and tells the page the view is
 * gone. onProgressChanged swaps the activity's progress bar for its WebView once loading reaches
 * 100.
 */
package app.callbacks2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;
import com.altavel.www.activity.EmbeddedPlayerActivity;
import com.altavel.www.activity.EmbeddedWebViewPlayerActivity;
import com.altavel.www.activity.EmbeddedYoutubePlayerActivity;

public final class FullscreenChromeClient extends WebChromeClient {

    /**
     * Picks the activity subclass that every method casts to, so it must match the real type of
     * activity or the cast throws ClassCastException.
     */
    public final int mode;

    public final AppCompatActivity activity;

    /**
     * Non-null only while a fullscreen view is shown; getDefaultVideoPoster and onShowCustomView
     * branch on it.
     */
    public View customView;

    /**
     * Requested orientation captured when fullscreen starts and put back on hide.
     */
    public int savedOrientation;

    /**
     * Decor view UI visibility flags captured when fullscreen starts and put back on hide.
     */
    public int savedUiVisibility;

    /**
     * Set by onShowCustomView and dereferenced by onHideCustomView, so a hide needs a prior show;
     * it is cleared after being notified.
     */
    public CustomViewCallback customViewCallback;

    public FullscreenChromeClient(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns null while no fullscreen view is shown, and otherwise decodes the video_poster
     * drawable from the app resources; each call decodes a new Bitmap, and the three branches
     * differ only in the cast.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap bitmap;
        switch (this.mode) {
            case 1:
                if (this.customView == null) {
                    bitmap = null;
                } else {
                    EmbeddedWebViewPlayerActivity a = (EmbeddedWebViewPlayerActivity) this.activity;
                    bitmap = BitmapFactory.decodeResource(a.getApplicationContext().getResources(), R.drawable.video_poster);
                }
                return bitmap;
            default:
                if (this.customView == null) {
                    bitmap = null;
                } else {
                    EmbeddedYoutubePlayerActivity a = (EmbeddedYoutubePlayerActivity) this.activity;
                    bitmap = BitmapFactory.decodeResource(a.getApplicationContext().getResources(), R.drawable.video_poster);
                }
                return bitmap;
            case 0:
                if (this.customView == null) {
                    bitmap = null;
                } else {
                    EmbeddedPlayerActivity a = (EmbeddedPlayerActivity) this.activity;
                    bitmap = BitmapFactory.decodeResource(a.getApplicationContext().getResources(), R.drawable.video_poster);
                }
                return bitmap;
        }
    }

    /**
     * Undoes onShowCustomView in a fixed order: detach the view, clear the field, restore the
     * flags and orientation, then notify and drop the callback.
     */
    @Override
    public void onHideCustomView() {
        switch (this.mode) {
            case 1:
                EmbeddedWebViewPlayerActivity webViewPlayerActivity = (EmbeddedWebViewPlayerActivity) this.activity;
                FrameLayout decor1 = (FrameLayout) webViewPlayerActivity.getWindow().getDecorView();
                decor1.removeView(this.customView);
                // From here on getDefaultVideoPoster returns null again.
                this.customView = null;
                webViewPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
                webViewPlayerActivity.setRequestedOrientation(this.savedOrientation);
                // The page is told the view is hidden only after the window state is restored.
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                break;

            default:
                EmbeddedYoutubePlayerActivity youtubePlayerActivity = (EmbeddedYoutubePlayerActivity) this.activity;
                FrameLayout decor2 = (FrameLayout) youtubePlayerActivity.getWindow().getDecorView();
                decor2.removeView(this.customView);
                this.customView = null;
                youtubePlayerActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
                youtubePlayerActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                break;

            case 0:
                EmbeddedPlayerActivity playerActivity = (EmbeddedPlayerActivity) this.activity;
                FrameLayout decor3 = (FrameLayout) playerActivity.getWindow().getDecorView();
                decor3.removeView(this.customView);
                this.customView = null;
                playerActivity.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
                playerActivity.setRequestedOrientation(this.savedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
        }
    }

    /**
     * Only the value 100 acts, hiding the progress bar and showing the WebView; earlier values are
     * ignored, and a repeated 100 just sets the same visibilities again.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (this.mode) {
            case 1:
                if (newProgress == 100) {
                    EmbeddedWebViewPlayerActivity webViewPlayerActivity = (EmbeddedWebViewPlayerActivity) this.activity;
                    webViewPlayerActivity.progressBar.setVisibility(View.GONE);
                    webViewPlayerActivity.webView.setVisibility(View.VISIBLE);
                }
                break;

            default:
                if (newProgress == 100) {
                    EmbeddedYoutubePlayerActivity youtubePlayerActivity = (EmbeddedYoutubePlayerActivity) this.activity;
                    youtubePlayerActivity.progressBar.setVisibility(View.GONE);
                    youtubePlayerActivity.webView.setVisibility(View.VISIBLE);
                }
                break;

            case 0:
                if (newProgress == 100) {
                    EmbeddedPlayerActivity playerActivity = (EmbeddedPlayerActivity) this.activity;
                    playerActivity.progressBar.setVisibility(View.GONE);
                    playerActivity.webView.setVisibility(View.VISIBLE);
                }
        }
    }

    /**
     * If a view is already shown, this call hides it and does not attach the new view; otherwise
     * the new view and its callback are stored and shown.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        switch (this.mode) {
            case 1:
                if (this.customView != null) {
                    this.onHideCustomView();
                } else {
                    this.customView = view;
                    EmbeddedWebViewPlayerActivity webViewPlayerActivity = (EmbeddedWebViewPlayerActivity) this.activity;
                    // Saved before anything changes so that onHideCustomView can restore the exact
                    // prior state.
                    this.savedUiVisibility = webViewPlayerActivity.getWindow().getDecorView().getSystemUiVisibility();
                    this.savedOrientation = webViewPlayerActivity.getRequestedOrientation();
                    this.customViewCallback = callback;
                    FrameLayout decor1 = (FrameLayout) webViewPlayerActivity.getWindow().getDecorView();
                    // MATCH_PARENT in both directions makes the view cover the whole window,
                    // including the activity's own layout.
                    decor1.addView(this.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Applies the fixed flag value 3846; onHideCustomView later puts back
                    // savedUiVisibility.
                    webViewPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
                break;

            default:
                if (this.customView != null) {
                    this.onHideCustomView();
                } else {
                    this.customView = view;
                    EmbeddedYoutubePlayerActivity youtubePlayerActivity = (EmbeddedYoutubePlayerActivity) this.activity;
                    this.savedUiVisibility = youtubePlayerActivity.getWindow().getDecorView().getSystemUiVisibility();
                    this.savedOrientation = youtubePlayerActivity.getRequestedOrientation();
                    this.customViewCallback = callback;
                    FrameLayout decor2 = (FrameLayout) youtubePlayerActivity.getWindow().getDecorView();
                    decor2.addView(this.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    youtubePlayerActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
                break;

            case 0:
                if (this.customView != null) {
                    this.onHideCustomView();
                } else {
                    this.customView = view;
                    EmbeddedPlayerActivity playerActivity = (EmbeddedPlayerActivity) this.activity;
                    this.savedUiVisibility = playerActivity.getWindow().getDecorView().getSystemUiVisibility();
                    this.savedOrientation = playerActivity.getRequestedOrientation();
                    this.customViewCallback = callback;
                    FrameLayout decor3 = (FrameLayout) playerActivity.getWindow().getDecorView();
                    decor3.addView(this.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    playerActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
        }
    }
}
