// Stand-in for a renamed library internal (Firebase messaging listener), members that cast/CollectionQueryListener.java calls.
package messaging

interface MessageListener

// androidx.webkit WebMessagePortImpl, members that app/webview/compat/WebMessagePayload.java calls.
class MessagePort {
    @JvmField var boundaryInterface: Any? = null
}
