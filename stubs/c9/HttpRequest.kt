// Stand-in for a renamed library internal (datatransport CCT HttpRequest), members that app/callbacks/SwitchingCallback.kt calls.
package c9

import java.net.URL

class HttpRequest(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)
