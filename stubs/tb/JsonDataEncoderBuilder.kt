// Stand-in for a renamed library internal (firebase-encoders JsonDataEncoderBuilder), members that app/callbacks/SwitchingCallback.kt calls.
package tb

class JsonDataEncoderBuilder {
    @JvmField var objectEncoders: Any? = null
    @JvmField var valueEncoders: Any? = null
    @JvmField var fallbackEncoder: Any? = null
    @JvmField var ignoreNullValues: Any? = null
}
