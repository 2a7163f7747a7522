// Stand-in for a renamed library internal (a token list), members that app/dispatch/DispatchTask.kt calls.
package tokens

class Token(val value: Any?)

class TokenList(private val items: List<Any?>) {
    fun items(): List<Any?> = items
}
