// Stand-in for a renamed library internal (kotlin-reflect StandardNames.FqNames), members that app/core2/DescriptorSupplier.kt calls.
package no

class FqNames {
    companion object {
        @JvmField val p: Any? = null
        @JvmField val q: Any? = null
    }
}
