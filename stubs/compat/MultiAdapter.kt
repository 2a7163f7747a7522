// Stand-in for a renamed library internal (one name for media3's synchronous buffer enqueuer and kotlin-reflect's class finder), members that app/core/Dispatcher.kt calls.
package compat

import android.media.MediaCodec
import mediacodec.BufferEnqueuerBase

class MultiAdapter(@JvmField val codec: MediaCodec?, @JvmField val kind: Int) : BufferEnqueuerBase()
