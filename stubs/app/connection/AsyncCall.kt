// Stand-in for a renamed library internal (OkHttp RealCall.AsyncCall, its call and client), members that app/core/MediaAdapter.kt calls.
package app.connection

import app.core.MediaAdapter
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class AsyncCall(val call: RealCall, val responseCallback: Callback) : Runnable {
    val callsPerHost = AtomicInteger(0)

    /**
     * Empty here; OkHttp runs the call and reports to the callback.
     */
    override fun run() {}

    class RealCall(val client: Client) {
        fun noteFailure(e: IOException) {}
    }

    class Client(val dispatcher: MediaAdapter)

    interface Callback {
        fun onFailure(call: RealCall, e: IOException)
    }
}
