// Stand-in for a renamed library internal (gRPC OkHttpClientStream and its transport state; gRPC is not served), members that app/wrapper/TypedWrapper.kt calls.
package gm

import em.Metadata

class OkHttpClientStream(@JvmField val l: Method, @JvmField val p: TransportState) {
    @JvmField var s = false

    class Method(@JvmField val d: Any?)

    class TransportState {
        @JvmField val w = Any()
    }
}

class j {
    companion object {
        @JvmStatic fun k(state: OkHttpClientStream.TransportState, headers: Metadata, path: String) {}
    }
}
