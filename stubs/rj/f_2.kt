// Stand-in for a renamed library internal (unidentified library callback), members that app/core2/DescriptorSupplier.kt calls.
package rj

class f_2 {
    fun c() {}
}
