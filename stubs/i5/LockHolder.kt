// Stand-in for a renamed library internal (a lock holder interface), members that app/wrapper/TypedWrapper.kt calls.
package i5

interface LockHolder {
    fun lock()
    fun unlock()
}
