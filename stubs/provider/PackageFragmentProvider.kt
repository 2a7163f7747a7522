// Stand-in for a renamed library internal (kotlin-reflect deserialized package fragment provider), members that div/view/DispatchLambda.kt calls.
package provider

import deserialization.DeserializationComponents
import fragment.DeserializedPackageFragment
import naming.FqName

class PackageFragmentProvider(val components: DeserializationComponents?) {
    fun findPackage(fqName: FqName): DeserializedPackageFragment? = null
}
