// Stand-in for a renamed library internal (rxjava Consumer), members that app/core/TaggedHolder.kt calls.
package rxfunc

interface ErrorConsumer {
    fun accept(t: Throwable)
}
