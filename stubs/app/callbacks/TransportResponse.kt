// Stand-in for a renamed library internal (datatransport CCT HttpResponse), members that app/callbacks/SwitchingCallback.kt calls.
package app.callbacks

import java.net.URL

class TransportResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
