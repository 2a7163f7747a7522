// Stand-in for a renamed library internal (DivKit storage open-helper manager), members that app/core2/DescriptorSupplier.kt calls.
package nb

class OpenHelperManager {
    @JvmField var g: Any? = null
    @JvmField val c: Any? = null
    @JvmField var b = 0
    @JvmField val f: Any? = null
}
