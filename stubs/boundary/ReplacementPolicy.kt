// Stand-in for a renamed library internal (androidx.webkit's web message listener adapter under this name), for app/webview/compat/WebViewCompat.java.
package boundary

import androidx.webkit.WebViewCompat.WebMessageListener

class ReplacementPolicy(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var listener: WebMessageListener? = null
}
