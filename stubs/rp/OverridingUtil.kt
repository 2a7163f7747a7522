// Stand-in for a renamed library internal (kotlin-reflect OverridingUtil), members that app/core2/DescriptorSupplier.kt calls.
package rp

class OverridingUtil {
    fun h(name: Any?, members: Any?, declared: Any?, classDescriptor: Any?, strategy: Any?) {}

    companion object {
        @JvmField val c = OverridingUtil()
    }
}
