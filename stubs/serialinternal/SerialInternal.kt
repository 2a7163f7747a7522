// Stand-in for a renamed library internal (kotlinx.serialization ObjectSerializer and hashCodeImpl), members that androidx/lifecycle/v0_2.kt calls.
package serialinternal

import descriptors.Descriptor
import descriptors.DescriptorImpl

class ObjectSerializerModel

object SerialHelpers {
    @JvmStatic fun hashCodeOf(descriptor: DescriptorImpl, typeParameters: Array<Descriptor>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
