// Stand-in for a renamed library internal (kotlin-reflect TypeSubstitutor), members that app/core2/DescriptorSupplier.kt calls.
package fq

class TypeSubstitutor(substitution: Any?) {
    fun f(): Any? = null
}
