// Stand-in for a renamed library internal (kotlin-reflect JvmPackageScope and its package fragment), members that androidx/lifecycle/LazyInitializer.kt calls.
package packagescopes

import binaryclasses.BinaryClass
import deserializedscopes.DeserializationContext

class PackageScopeSet(@JvmField val packageFragment: PackageFragment, @JvmField val context: DeserializationContext)

class PackageFragment {
    @JvmField val binaryClasses: Map<String, BinaryClass> = LinkedHashMap()
}
