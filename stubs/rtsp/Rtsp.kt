// Stand-in for a renamed library internal (media3 RTSP headers and RTP data loadable), members that app/notification/ContextTypeHolder.kt calls.
package rtsp

import androidx.media3.exoplayer.upstream.Loader

class HeaderSet(@JvmField val builder: Any?) {
    companion object {
        /**
         * Returns the name as given; media3 maps known headers to standard case.
         */
        @JvmStatic fun canonicalName(name: String): String = name
    }
}

class RtpLoadable : Loader.Loadable {
    override fun cancelLoad() {}
    override fun load() {}
}

class RtpDataLoader {
    @JvmField var released = false
    @JvmField var listener: Any? = null
}
