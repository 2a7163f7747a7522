// Stand-in for a renamed library internal (appcompat CascadingMenuPopup), members that app/adapter/ExceptionHandler.kt calls.
package o

import android.os.Handler

class Scheduler {
    lateinit var handler: Handler
    @JvmField val entries = ArrayList<Any?>()
}
