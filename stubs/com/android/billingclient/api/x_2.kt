// Stand-in for a renamed library internal (androidx.webkit's reply-proxy peer factory, filed under billing), members that app/dispatch3/ReplacementPolicy.kt calls.
package com.android.billingclient.api

import app.dispatch3.ReplyProxy
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface

class x_2(@JvmField val boundaryInterface: IsomorphicObjectBoundaryInterface, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundaryInterface)
}
