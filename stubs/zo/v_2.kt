// Stand-in for a renamed library internal (kotlin-reflect Jsr305Settings), members that app/core2/DescriptorSupplier.kt calls.
package zo

class v_2 {
    @JvmField val a_5 = b0_2()
    @JvmField val b: b0_2? = null
    @JvmField val c: Map<Any?, Any?> = emptyMap()
}
