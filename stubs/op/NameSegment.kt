// Stand-in for a renamed library internal (kotlin-reflect Name), members that app/adapter/ExceptionHandler.kt calls.
package op

class NameSegment(private val name: String) {
    fun asString(): String = name
}
