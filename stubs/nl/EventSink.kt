// Stand-in for a renamed library internal (Material TabLayout.OnTabSelectedListener), members that app/adapter/ExceptionHandler.kt calls.
package nl

interface EventSink {
    fun onEvent(event: Event)
    fun selectPage(event: Event)
}
