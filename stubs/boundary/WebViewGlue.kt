// Stand-in for a renamed library internal (androidx.webkit internals under these names), handing on to the served androidx.webkit, for app/webview/compat/WebViewCompat.java.
package boundary

import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator
import androidx.webkit.internal.WebViewProviderFactory
import app.webview.compat.WebMessageListener

object WebViewGlue {
    @JvmField val FACTORY: WebViewProviderFactory = WebViewGlueCommunicator.getFactory()
}

object WebFeatures {
    @JvmField val WEB_MESSAGE_LISTENER: ApiFeature = WebViewFeatureInternal.WEB_MESSAGE_LISTENER

    @JvmStatic fun unsupported(): UnsupportedOperationException = WebViewFeatureInternal.getUnsupportedOperationException()
}

class ReplacementPolicy(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var listener: WebMessageListener? = null
}
