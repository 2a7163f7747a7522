// Stand-in for a renamed library internal (kotlin-reflect upper-bound eraser and version requirement table), members that div/view/DispatchLambda.kt calls.
package erasure

import attributes.ErasureAttributes
import descriptors.TypeParameterDescriptor
import types.ClassIdentifier
import types.KotlinType

class ErasureTypeResolver {
    fun fallbackType(attributes: ErasureAttributes): Any? = null
    fun erasedUpperBound(parameter: TypeParameterDescriptor, attributes: ErasureAttributes): Any? = null
    fun substituteUpperBounds(substitutor: ClassIdentifier, upperBounds: List<KotlinType>, attributes: ErasureAttributes): List<Any?> = emptyList()
}

object VersionRequirements {
    @JvmStatic fun create(table: Any?): Any? = table
}
