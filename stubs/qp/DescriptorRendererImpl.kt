// Stand-in for a renamed library internal (kotlin-reflect DescriptorRendererImpl), members that app/core2/DescriptorSupplier.kt calls.
package qp

class DescriptorRendererImpl(@JvmField val a_5: DescriptorRendererOptionsImpl)
