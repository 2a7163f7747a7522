// Stand-in for a renamed library internal (datatransport TransportRuntime; not served: no transport is made), members that app/core/Dispatcher.kt calls.
package transport

import android.content.Context
import encoding.Encoding
import lambdas.LambdaTransformer

class TransportRuntime {
    fun newFactory(destination: Any?): TransportFactory = TransportFactory()

    class TransportFactory {
        fun getTransport(name: String, encoding: Encoding, transformer: LambdaTransformer): Any =
            throw IllegalStateException("No transport runtime here")
    }

    companion object {
        @JvmStatic fun initialize(context: Context) {}
        /**
         * A new runtime each call; the library's keeps one and throws before initialize.
         */
        @JvmStatic fun getInstance(): TransportRuntime = TransportRuntime()
    }
}
