// Stand-in for a renamed library internal (media3 RTSP headers and RTP data loadable), members that app/notification/ContextTypeHolder.kt calls.
package rtsp

import upstream.Loadable

class HeaderSet(@JvmField val builder: Any?) {
    companion object {
        @JvmStatic fun canonicalName(name: String): String = name
    }
}

class RtpLoadable : Loadable

class RtpDataLoader {
    @JvmField var released = false
    @JvmField var listener: Any? = null
}
