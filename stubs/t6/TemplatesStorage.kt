// Stand-in for a renamed library internal (DivKit templates storage), members that app/core2/DescriptorSupplier.kt calls.
package t6

class TemplatesStorage {
    @JvmField val c: Any? = null
}
