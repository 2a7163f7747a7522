// Stand-in for a renamed library internal (androidx.webkit boundary InvocationHandler with its delegate, minified; not facebook), members that app/webview/compat/WebViewCompat.java calls.
package com.facebook.ads.internal.dynamicloading

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BoundaryInvocationHandler(@JvmField val delegate: Any?, @JvmField val kind: Int) : InvocationHandler {
    /**
     * Forwards nothing; always null.
     */
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? = null
}
