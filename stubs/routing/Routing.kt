// Stand-in for a renamed library internal (androidx.mediarouter route controller session), members that cast/CollectionQueryListener.java calls.
package routing

class Marker

class Route

interface Entry {
    fun key(): String
}

class RouteState(@JvmField val route: Route?, @JvmField val key: String?, @JvmField val name: String?) {
    fun bind(entry: Entry) {}
    fun update(list: ArrayList<*>?) {}
}

class DataSession {
    class Pending {
        @JvmField var route: Route? = null
    }

    @JvmField var pendingMarker: Marker? = null
    @JvmField var activeMarker: Marker? = null
    @JvmField var pendingRoute: Pending? = null
    @JvmField var currentState: RouteState? = null

    fun resolveName(route: Route?, key: String?): String? = key
    fun switchRoute(session: DataSession, state: RouteState, marker: Marker?, reason: Int, pending: Pending?, list: ArrayList<*>?) {}
    fun attach(state: RouteState?, entry: Entry) {}
}

class StateHolder {
    @JvmField var active = false
}
