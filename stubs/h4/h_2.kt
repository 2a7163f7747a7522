// Stand-in for a renamed library internal (media3 ExoplayerCuesDecoder output buffer), type only, for app/callbacks/SwitchingCallback.kt calls.
package h4

open class h_2 : g4.j()
