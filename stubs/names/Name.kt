// Stand-in for a renamed library internal (kotlin-reflect Name), members that app/dispatch/DispatchTask.kt calls.
package names

class Name(private val name: String) {
    fun asString(): String = name
    override fun toString(): String = name

    companion object {
        @JvmStatic fun identifier(name: String): Name = Name(name)
    }
}
