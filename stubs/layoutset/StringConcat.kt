// Stand-in for a renamed library internal (a string concatenation helper), members that app/core/TaggedHolder.kt calls.
package layoutset

object StringConcat {
    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + value
}
