// Stand-in for a renamed library internal (firebase-encoders JsonValueObjectEncoderContext), members that app/callbacks/SwitchingCallback.kt calls.
package tb

import java.io.Writer

class e_2(@JvmField val b: Writer, objectEncoders: Any?, valueEncoders: Any?, fallbackEncoder: Any?, ignoreNullValues: Any?) {
    fun f(value: Any?): e_2 = this
    fun h() {}
}
