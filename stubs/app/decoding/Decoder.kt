// Stand-in for a renamed library internal (media3 PGS parser cue builder), members that app/core/MediaAdapter.kt calls.
package app.decoding

import androidx.media3.common.util.ParsableByteArray

class Decoder {
    var planeWidth = 0
    var planeHeight = 0
    var bitmapX = 0
    var bitmapY = 0
    var bitmapWidth = 0
    var bitmapHeight = 0
    var flag = false
    val buffer = ParsableByteArray()
    val palette = IntArray(256)
}
