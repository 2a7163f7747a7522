// Stand-in for a renamed library internal (kotlin-reflect SubstitutingScope), members that app/core2/DescriptorSupplier.kt calls.
package yp

class SubstitutingScope {
    @JvmField val b: Any? = null

    fun h(substituted: Any?): Any? = null
}
