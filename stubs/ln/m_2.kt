// Stand-in for a renamed library internal (kotlin Lazy), members that app/wrapper/TypedWrapper.kt calls.
package ln

interface m_2 {
    fun getValue(): Any?
}
