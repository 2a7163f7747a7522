// Stand-in for a renamed library internal (datatransport CCT HttpRequest), members that app/callbacks/SwitchingCallback.kt calls.
package c9

import java.net.URL

class HttpRequest(@JvmField val url: URL, @JvmField val requestBody: Any?, @JvmField val apiKey: String?)
