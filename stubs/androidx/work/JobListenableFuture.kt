// Stand-in for a renamed library internal (WorkManager JobListenableFuture, minified), on the served concurrent-futures ResolvableFuture, members that div/view/DispatchLambda.kt calls.
package androidx.work

import androidx.concurrent.futures.ResolvableFuture

class JobListenableFuture {
    @JvmField val b: ResolvableFuture<Any?> = ResolvableFuture.create()
}
