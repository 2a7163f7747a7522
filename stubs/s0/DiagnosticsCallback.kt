// Stand-in for a renamed library internal (profileinstaller DiagnosticsCallback, minified), members that app/wrapper/TypedWrapper.kt calls.
package s0

import java.io.Serializable

interface DiagnosticsCallback {
    fun a(code: Int, extra: Serializable?)
    fun f()
}
