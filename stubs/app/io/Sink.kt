// Stand-in for a renamed library internal (media3 Consumer of CuesWithTiming, here of the FrameGroup stand-in), for app/core/MediaAdapter.kt.
package app.io

import app.subtitles.FrameGroup

interface Sink {
    fun accept(group: FrameGroup)
}
