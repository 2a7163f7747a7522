// Stand-in for a renamed library internal (kotlin-reflect PackageFragmentDescriptor, PackageFragmentProvider and its packageFragments lookup), members that app/dispatch3/ReplacementPolicy.kt calls.
package descriptors

import naming.FqName

interface PackageFragment

interface PackageFragmentProvider

object FunctionLookup {
    @JvmStatic fun packageFragments(provider: PackageFragmentProvider, fqName: FqName): List<PackageFragment> = ArrayList()
}
