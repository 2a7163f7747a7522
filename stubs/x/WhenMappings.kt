// Stand-in for a renamed library internal (a kotlin when-mapping helper), members that app/wrapper/TypedWrapper.kt calls.
package x

class WhenMappings {
    companion object {
        // Stored type codes start at 1 (see TypedWrapper.storeValue); branches start at 0.
        @JvmStatic fun e(value: Int): Int = value - 1
    }
}
