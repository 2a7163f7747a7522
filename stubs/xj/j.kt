// Stand-in for a renamed library internal (unidentified three-part key), members that app/core2/DescriptorSupplier.kt calls.
package xj

class j {
    @JvmField val a_5: Any? = null
    @JvmField val b = ""
    @JvmField val c: Any? = null
}
