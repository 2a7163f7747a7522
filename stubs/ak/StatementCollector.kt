// Stand-in for a renamed library internal (DivKit storage statement-collecting lambda), members that app/wrapper/TypedWrapper.kt calls.
package ak

import r8.DivStorage
import ul.StorageStatement

class StatementCollector(@JvmField val kind: Int, @JvmField val database: DivStorage, @JvmField val records: Any?) {
    operator fun invoke(statements: ArrayList<StorageStatement>) {}
}
