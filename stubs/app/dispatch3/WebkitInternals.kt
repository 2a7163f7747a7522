// Stand-in for a renamed library internal (androidx.webkit JavaScriptReplyProxyImpl and WebViewFeatureInternal, the latter served), members that app/dispatch3/ReplacementPolicy.kt calls.
package app.dispatch3

import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.WebViewFeatureInternal

class ReplyProxy(@JvmField val boundaryInterface: Any?)

object FeatureSupport {
    @JvmField val messagePayloadFeature: ApiFeature = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER
}
