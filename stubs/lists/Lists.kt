// Stand-in for a renamed library internal (Kotlin stdlib listOf), members that div/view/TransitionHolder.java calls.
package lists

object Lists {
    @JvmStatic fun listOf(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
}
