// Stand-in for a renamed library internal (Retrofit Call, CallAdapter and ExecutorCallbackCall; Retrofit is not served), members that app/core/Dispatcher.kt calls.
package calls

import java.lang.reflect.Type
import java.util.concurrent.Executor

interface Call

interface CallAdapter {
    fun responseType(): Type
    fun adapt(call: Call): Any
}

class ExecutorCallbackCall(@JvmField val callbackExecutor: Executor, @JvmField val delegate: Call) : Call
