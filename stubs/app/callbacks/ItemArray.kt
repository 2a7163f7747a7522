// Stand-in for a renamed library internal (media3 TrackGroupArray), members that app/adapter/ExceptionHandler.kt calls.
package app.callbacks

import b2.Format

class ItemArray(vararg groups: Format?) {
    @JvmField val groups: Array<out Format?> = groups
}
