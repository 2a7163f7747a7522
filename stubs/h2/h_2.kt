// Stand-in for a renamed library internal (media3 DecoderOutputBuffer.Owner), members that app/callbacks/SwitchingCallback.kt calls.
package h2

interface h_2 {
    fun a(event: i_2)
}
