// Stand-in for a renamed library internal (media3 Assertions), members that app/dispatch3/ReplacementPolicy.kt calls.
package util

object Assertions {
    @JvmStatic fun <T> checkStateNotNull(reference: T?): T {
        if (reference == null) throw IllegalStateException()
        return reference
    }
}
