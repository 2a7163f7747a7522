// Stand-in for a renamed library internal (database statement), members that app/notification/ContextTypeHolder.kt calls.
package statement

import compiler.SqlCompiler

interface Statement {
    fun execute(session: SqlCompiler)
}
