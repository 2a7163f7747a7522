// Stand-in for a renamed library internal (DivKit templates storage), members that app/core2/DescriptorSupplier.kt calls.
package t6

class a_2 {
    @JvmField val c: Any? = null
}
