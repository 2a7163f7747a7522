// Stand-in for a renamed library internal (androidx.tracing Trace), hands on to the served library, for app/startup/StartupManager.java.
package app.tracing

object TraceHelper {
    @JvmStatic fun isEnabled(): Boolean = androidx.tracing.Trace.isEnabled()
}
