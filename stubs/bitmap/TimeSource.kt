// Stand-in for a renamed library internal (a library clock), members that app/support/MultiFunction.kt calls.
package bitmap

interface TimeSource {
    fun now(): Long
}
