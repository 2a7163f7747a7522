// Stand-in for a renamed library internal (kotlin-reflect JavaResolverComponents and its package part provider), members that androidx/lifecycle/LazyInitializer.kt calls.
package resolvercomponents

import binaryclasses.BinaryClass
import deserializedscopes.PackagePartScope
import packagescopes.PackageFragment

class ResolverComponents {
    @JvmField val packagePartResolver = PackagePartResolver()

    class PackagePartResolver {
        fun createScope(fragment: PackageFragment, binaryClass: BinaryClass): PackagePartScope? = null
    }
}
