// Stand-in for a renamed library internal (kotlinx.serialization ContextualDescriptor and SerialDescriptorImpl, internal there), members that androidx/lifecycle/LazyInitializer.kt calls.
package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * serialName is taken from original here; kotlinx.serialization adds the class's simple name in
 * angle brackets.
 */
class ContextualDescriptor(@JvmField val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original

open class DescriptorImpl(@JvmField val serialName: String) {
    @JvmField val typeParameters: Array<SerialDescriptor> = emptyArray()
}
