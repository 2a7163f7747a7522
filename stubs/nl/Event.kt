// Stand-in for a renamed library internal (Material TabLayout.Tab), members that app/adapter/ExceptionHandler.kt calls.
package nl

open class Event {
    @JvmField var position: Int = -1
}
