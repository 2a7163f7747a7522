// Stand-in for a renamed library internal (kotlin-reflect KotlinType), members that app/core2/DescriptorSupplier.kt calls.
package fq

class v_2 {
    fun B(): Any? = null
}
