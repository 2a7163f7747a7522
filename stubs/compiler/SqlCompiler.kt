// Stand-in for a renamed library internal (database statement session), members that app/notification/ContextTypeHolder.kt calls.
package compiler

import storage.DatabaseHolder

class SqlCompiler(@JvmField val holder: DatabaseHolder) {
    fun close() {}
}
