// Stand-in for a renamed library internal (kotlin-reflect descriptor with a lazy list), members that app/core2/DescriptorSupplier.kt calls.
package to

class q0_2 {
    @JvmField val n: Lazy<Any?> = lazyOf(null)
}
