// Stand-in for a renamed library internal (a listener relay), members that app/core/TaggedHolder.kt calls.
package relay

import rpc.UpdateEvent

class UpdateRelay {
    @JvmField var lastEvent: UpdateEvent? = null
    @JvmField var cancelled = false
}
