// Stand-in for a renamed library internal (media3 DefaultTrackSelector track-info source), type only, for app/callbacks/SwitchingCallback.kt calls.
package e3

open class k_2
