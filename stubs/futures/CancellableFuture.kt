// Stand-in for a renamed library internal (a ListenableFuture), the served Guava interface under this name, for div/view/DispatchLambda.kt.
package futures

typealias CancellableFuture = com.google.common.util.concurrent.ListenableFuture<*>

// AbstractFuture's cancellation value, instanceof only, for com/vungle/ads/TaskRunnable.kt.
class CancellationMarker
