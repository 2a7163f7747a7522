// Stand-in for a renamed library internal (gRPC OkHttpClientStream and its transport state; gRPC is not served), members that app/wrapper/TypedWrapper.kt calls.
package gm

import em.y0_2

class k_2(@JvmField val l: Method, @JvmField val p: TransportState) {
    @JvmField var s = false

    class Method(@JvmField val d: Any?)

    class TransportState {
        @JvmField val w = Any()
    }
}

class j {
    companion object {
        @JvmStatic fun k(state: k_2.TransportState, headers: y0_2, path: String) {}
    }
}
