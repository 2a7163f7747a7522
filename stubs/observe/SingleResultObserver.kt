// Stand-in for a renamed library internal (rxjava SingleObserver), members that app/core/TaggedHolder.kt calls.
package observe

import disposal.DisposableRef

interface SingleResultObserver {
    fun onSubscribe(disposable: DisposableRef)
    fun onError(e: Throwable)
    fun onSuccess(value: Any?)
}
