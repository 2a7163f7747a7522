// Stand-in for a renamed library internal (androidx.webkit WebViewCompat.WebMessageListener), members that app/dispatch3/ReplacementPolicy.kt calls.
package webcompat

import android.net.Uri
import android.webkit.WebView
import app.dispatch3.ReplyProxy
import app.webview.compat.WebMessagePayload

interface MessageListener {
    fun onPostMessage(view: WebView, message: WebMessagePayload, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
