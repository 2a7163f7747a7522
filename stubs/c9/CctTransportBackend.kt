// Stand-in for a renamed library internal (datatransport CctTransportBackend), members that app/callbacks/SwitchingCallback.kt calls.
package c9

class CctTransportBackend {
    @JvmField var a = Encoder()
    @JvmField var g: Int = 0

    class Encoder {
        @JvmField var c: Any? = null
    }
}
