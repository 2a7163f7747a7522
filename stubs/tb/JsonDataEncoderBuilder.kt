// Stand-in for a renamed library internal (firebase-encoders JsonDataEncoderBuilder), members that app/callbacks/SwitchingCallback.kt calls.
package tb

class JsonDataEncoderBuilder {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}
