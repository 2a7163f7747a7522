// Stand-in for a renamed library internal (kotlin-reflect JvmBuiltIns), members that app/core2/DescriptorSupplier.kt calls.
package po

class i_2 {
    var f: (() -> Any?)? = null
}
