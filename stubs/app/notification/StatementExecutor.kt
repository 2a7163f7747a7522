// Stand-in for a renamed library internal (DivKit storage statement executor), members that app/wrapper/TypedWrapper.kt calls.
package app.notification

import aj.ExecutionResult
import ul.StorageStatement

class StatementExecutor {
    fun t(kind: Int, vararg statements: StorageStatement): ExecutionResult = ExecutionResult(emptyList<Any?>())
}
