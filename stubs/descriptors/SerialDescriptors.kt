// Stand-in for a renamed library internal (kotlinx.serialization descriptors; SerialDescriptor and the kinds are served), members that androidx/lifecycle/v0_2.kt calls.
package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

typealias Descriptor = SerialDescriptor

class ContextualDescriptor(@JvmField val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original

open class DescriptorImpl(@JvmField val serialName: String) {
    @JvmField val typeParameters: Array<Descriptor> = emptyArray()
}

object PolymorphicKinds {
    @JvmField val open = PolymorphicKind.OPEN
}

object StructureKinds {
    @JvmField val obj = StructureKind.OBJECT
}
