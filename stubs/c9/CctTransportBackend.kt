// Stand-in for a renamed library internal (datatransport CctTransportBackend), members that app/callbacks/SwitchingCallback.kt calls.
package c9

class CctTransportBackend {
    @JvmField var dataEncoder = DataEncoder()
    @JvmField var readTimeout: Int = 0

    class DataEncoder {
        @JvmField var builder: Any? = null
    }
}
