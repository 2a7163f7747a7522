// Stand-in for a renamed library internal (rxjava CompositeException), members that app/core/TaggedHolder.kt calls.
package rxerrors

/**
 * second is dropped; RxJava's CompositeException keeps both.
 */
class CompositeFailure(first: Throwable, second: Throwable) : RuntimeException(first)
