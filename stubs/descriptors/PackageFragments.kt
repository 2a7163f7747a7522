// Stand-in for a renamed library internal (kotlin-reflect PackageFragmentDescriptor and PackageFragmentProvider), members that app/dispatch3/ReplacementPolicy.kt calls.
package descriptors

import naming.FqName

interface PackageFragment

interface PackageFragmentProvider {
    fun getPackageFragments(fqName: FqName): List<PackageFragment>
}

object FunctionLookup {
    @JvmStatic fun packageFragments(provider: PackageFragmentProvider, fqName: FqName): List<PackageFragment> =
        ArrayList(provider.getPackageFragments(fqName))
}
