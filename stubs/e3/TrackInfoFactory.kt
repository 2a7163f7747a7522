// Stand-in for a renamed library internal (media3 DefaultTrackSelector TrackInfo.Factory), members that app/callbacks/SwitchingCallback.kt calls.
package e3

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

interface TrackInfoFactory {
    fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): ImmutableList<*>
}
