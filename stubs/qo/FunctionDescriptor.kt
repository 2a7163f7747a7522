// Stand-in for a renamed library internal (kotlin-reflect FunctionDescriptor), members that app/core2/DescriptorSupplier.kt calls.
package qo

interface FunctionDescriptor : CallableMemberDescriptor
