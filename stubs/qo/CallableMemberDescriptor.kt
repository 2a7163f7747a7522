// Stand-in for a renamed library internal (kotlin-reflect CallableMemberDescriptor), members that app/core2/DescriptorSupplier.kt calls.
package qo

interface CallableMemberDescriptor {
    val name: Any?
}
