/*
 * Static WebView helpers. One reads the loaded WebView package through the platform's hidden
 * WebViewFactory class by reflection. The other registers a web message listener through the
 * androidx webkit glue, once the feature check passes.
 */
package app.webview.compat;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import androidx.webkit.WebViewCompat.WebMessageListener;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import boundary.ReplacementPolicy;

public abstract class WebViewCompat {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * The target method is static, so invoke gets null as its target; any reflection failure
     * reaches the caller as one of the declared checked exceptions.
     */
    public static PackageInfo fetchLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", new Class[0]).invoke(null, new Object[0]);
    }

    public static void addWebMessageListener(WebView webView, String name, Set<String> set, WebMessageListener listener) {
        // An unsupported WebView gets the feature's UnsupportedOperationException rather than a
        // silent no-op.
        if (WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            WebViewProviderBoundaryInterface provider = WebViewGlueCommunicator.getFactory().createWebView(webView);
            // The set of origin rules is copied into an array for the boundary call, in the set's
            // iteration order.
            String[] originRules = (String[]) set.toArray(new String[0]);
            ReplacementPolicy replacementPolicy = new ReplacementPolicy(0, false);
            // The listener is carried inside a ReplacementPolicy, which a
            // BoundaryInvocationHandler with code 1 wraps before it is passed to the provider.
            replacementPolicy.listener = listener;
            provider.addWebMessageListener(name, originRules, new com.facebook.ads.internal.dynamicloading.BoundaryInvocationHandler(replacementPolicy, 1));
            return;
        }
        throw WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
