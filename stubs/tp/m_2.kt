// Stand-in for a renamed library internal (kotlin-reflect), type only, for app/core2/DescriptorSupplier.kt.
package tp

class m_2
