// Stand-in for a renamed library internal (kotlin-reflect function descriptor), members that app/core2/DescriptorSupplier.kt calls.
package to

class n_2 {
    val name: Any? = null
}
