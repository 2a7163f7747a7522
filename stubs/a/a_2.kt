// Stand-in for a renamed library internal (kotlin stdlib lazy and listOf helpers), members that app/wrapper/TypedWrapper.kt calls.
package a

class a_2 {
    companion object {
        @JvmStatic fun B0(initializer: () -> Any?): Any = lazy(initializer)
        @JvmStatic fun C0(element: Any?): List<Any?> = listOf(element)
    }
}
