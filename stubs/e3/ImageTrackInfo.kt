// Stand-in for a renamed library internal (media3 DefaultTrackSelector ImageTrackInfo), members that app/callbacks/SwitchingCallback.kt calls.
package e3

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class ImageTrackInfo(rendererIndex: Int, trackGroup: TrackGroup, trackIndex: Int, parameters: DefaultTrackSelector.Parameters, support: Int)
