// Stand-in for a renamed library internal (Guava AbstractFuture's cancellation value), instanceof only, for com/vungle/ads/TaskRunnable.kt.
package futures

class CancellationMarker
