// Stand-in for a renamed library internal (kotlin-reflect JvmBuiltIns), members that app/core2/DescriptorSupplier.kt calls.
package po

class JvmBuiltIns {
    var f: (() -> Any?)? = null
}
