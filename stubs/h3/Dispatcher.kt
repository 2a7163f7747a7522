// Stand-in for a renamed library internal (kotlinx.coroutines continuation resume helpers), members that app/adapter/ExceptionHandler.kt calls.
package h3

import ks.Session

object Dispatcher {
    @JvmStatic
    fun resumeWithFailure(session: Session, t: Throwable) {}

    @JvmStatic
    fun resumeWithValue(session: Session, value: Any?) {}

    @JvmStatic
    fun resumeWithException(session: Session, t: Throwable) {}
}
