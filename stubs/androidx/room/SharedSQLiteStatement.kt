// Stand-in for a renamed library internal (Room SharedSQLiteStatement, minified; Room is not served), members that androidx/lifecycle/LazyInitializer.kt calls.
package androidx.room

open class SharedSQLiteStatement {
    open fun createNewStatement(): Any? = null
}
