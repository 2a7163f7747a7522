// Stand-in for a renamed library internal (unknown), members that app/adapter/ExceptionHandler.kt calls.
package pr

import java.util.concurrent.TimeUnit

class ExecutorQueue(@JvmField val defaults: Any?, @JvmField val unit: TimeUnit)
