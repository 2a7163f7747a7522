// Stand-in for a renamed library internal (media3 DecoderOutputBuffer), type only, for app/callbacks/SwitchingCallback.kt calls.
package h2

open class i_2
