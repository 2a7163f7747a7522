// Stand-in for a renamed library internal (media3 SubtitleOutputBuffer), members that app/callbacks/SwitchingCallback.kt calls.
package g4

open class j : h2.i_2() {
    fun clear() {}
}
