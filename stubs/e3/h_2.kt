// Stand-in for a renamed library internal (media3 DefaultTrackSelector TrackInfo), members that app/callbacks/SwitchingCallback.kt calls.
package e3

import androidx.media3.common.TrackGroup

class h_2(rendererIndex: Int, trackGroup: TrackGroup, trackIndex: Int, source: k_2, support: Int)
