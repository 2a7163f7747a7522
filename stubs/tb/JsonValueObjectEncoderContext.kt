// Stand-in for a renamed library internal (firebase-encoders JsonValueObjectEncoderContext), members that app/callbacks/SwitchingCallback.kt calls.
package tb

import java.io.Writer

/**
 * add and close write nothing to jsonWriter here, unlike the library's encoder context.
 */
class JsonValueObjectEncoderContext(@JvmField val jsonWriter: Writer, objectEncoders: Any?, valueEncoders: Any?, fallbackEncoder: Any?, ignoreNullValues: Any?) {
    fun add(value: Any?): JsonValueObjectEncoderContext = this
    fun close() {}
}
