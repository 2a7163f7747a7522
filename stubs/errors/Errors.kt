// Stand-in for a renamed library internal (database StorageException and RTSP load exception), members that app/notification/ContextTypeHolder.kt and cast/CollectionQueryListener.java calls.
package errors

import java.io.IOException

class StorageException(message: String?, @JvmField val detail: Any?, cause: Throwable?) : Exception(message, cause)

open class LoadException(message: String?, cause: Throwable?) : IOException(message, cause)

// An error transformer kind, members that app/events/EventHandler.java and app/dispatch/DispatchTask.kt call.
class ErrorTransformer(@JvmField val kind: Int) : transform.Transformer

// An error configuration, type only, for app/dispatch/DispatchTask.kt.
class ErrorConfig

// RxJava OnErrorNotImplementedException, members that app/support/ErrorWrapper.kt calls.
class UnhandledErrorException(cause: Throwable) : RuntimeException(cause)

// A billing result, members that com/vungle/ads/TaskRunnable.kt calls.
class BillingError(@JvmField val responseCode: Int, @JvmField val debugMessage: String, @JvmField val kind: Int)
