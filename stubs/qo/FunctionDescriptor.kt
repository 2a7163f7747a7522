// Stand-in for a renamed library internal (kotlin-reflect FunctionDescriptor), type only, for app/core2/DescriptorSupplier.kt.
package qo

interface FunctionDescriptor
