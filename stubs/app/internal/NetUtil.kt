// Stand-in for a renamed library internal (OkHttp internal utilities), members that app/core/MediaAdapter.kt calls.
package app.internal

object NetUtil {
    val clientName = "OkHttp"
}
