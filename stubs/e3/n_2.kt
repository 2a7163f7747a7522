// Stand-in for a renamed library internal (media3 DefaultTrackSelector TrackInfo.Factory), members that app/callbacks/SwitchingCallback.kt calls.
package e3

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

interface n_2 {
    fun b(trackGroupIndex: Int, trackGroup: TrackGroup, maxTracksToUse: IntArray): ImmutableList<*>
}
