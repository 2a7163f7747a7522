// Stand-in for a renamed library internal (media3 DefaultTrackSelector TrackInfo), members that app/callbacks/SwitchingCallback.kt calls.
package e3

class h_2(rendererIndex: Int, trackGroup: b2.r0_2, trackIndex: Int, source: k_2, support: Int)
