// Stand-in for a renamed library internal (DivKit StoredValue; DivKit is not served), members that app/wrapper/TypedWrapper.kt calls.
package app.core

abstract class StoredValue {
    abstract fun D(): String
    abstract fun H(): Any?
}
