// Stand-in for a renamed library internal (Kotlin compiler's enum values table), members that app/core/TaggedHolder.kt calls.
package enums

object UnboxedEnums {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
