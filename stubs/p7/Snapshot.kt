// Stand-in for a renamed library internal (unknown seven-part snapshot), members that app/adapter/ExceptionHandler.kt calls.
package p7

import g2.Extra
import s7.Slot

class Snapshot(
    @JvmField val b: Slot?,
    @JvmField val c: Slot?,
    @JvmField val d: Slot?,
    @JvmField val f: Slot?,
    @JvmField val g: Meta?,
    @JvmField val h: Meta?,
    @JvmField val i: Extra?
) {
    companion object {
        @JvmField
        val DEFAULT = Snapshot(null, null, null, null, null, null, null)
    }
}
