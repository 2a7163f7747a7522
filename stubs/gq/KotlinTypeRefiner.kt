// Stand-in for a renamed library internal (kotlin-reflect KotlinTypeRefiner), members that app/core2/DescriptorSupplier.kt calls.
package gq

class KotlinTypeRefiner {
    companion object {
        @JvmField val a = KotlinTypeRefiner()
    }
}
