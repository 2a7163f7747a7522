/*
 * Keeps every navigation inside the same WebView by loading the URL itself and returning true.
 */
package app.callbacks2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
