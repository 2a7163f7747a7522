// Stand-in for a renamed library internal (kotlin-reflect lazy star projection), members that app/core2/DescriptorSupplier.kt calls.
package fq

class LazyStarProjection {
    fun b(): Any? = null
}
