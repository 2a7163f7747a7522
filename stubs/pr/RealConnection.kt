// Stand-in for a renamed library internal (OkHttp RealConnection and its Handshake), members that app/core2/DescriptorSupplier.kt calls.
package pr

class RealConnection {
    @JvmField var e: Handshake? = null

    class Handshake {
        fun a(): Any? = null
    }
}
