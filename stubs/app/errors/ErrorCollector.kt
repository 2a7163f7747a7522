// Stand-in for a renamed library internal (DivKit ErrorCollector), members that app/core/MediaAdapter.kt calls.
package app.errors

class ErrorCollector {
    val errors = ArrayList<Throwable>()
    fun notifyChanged() {}
}
