// Stand-in for a renamed library internal (kotlin-reflect DeserializedPackageFragment), members that app/dispatch3/ReplacementPolicy.kt calls.
package serialized

import deserialization.ClassDataFinder
import descriptors.PackageFragment

class DeserializedPackageFragment(@JvmField val classDataFinder: ClassDataFinder) : PackageFragment
