// Stand-in for a renamed library internal (DivKit storage holder), members that app/core2/DescriptorSupplier.kt calls.
package sl

class StorageHolder {
    @JvmField val c: Any? = null
}
