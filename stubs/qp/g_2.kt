// Stand-in for a renamed library internal (kotlin-reflect DescriptorRendererImpl), members that app/core2/DescriptorSupplier.kt calls.
package qp

class g_2(@JvmField val a_5: k_2)
