// Stand-in for a renamed library internal (kotlin-reflect types: KotlinType is fq.KotlinType), members that div/view/DispatchLambda.kt and app/dispatch/DispatchTask.kt call.
package types

import attributes.ErasureAttributes
import descriptors.TypeParameterDescriptor

typealias KotlinType = fq.KotlinType

class SimpleType

abstract class AbstractTypeConstructor {
    fun loopChecker() {}
    open fun defaultSupertypeIfEmpty(): KotlinType? = null
    open fun processSupertypes(supertypes: List<KotlinType>): List<KotlinType> = supertypes
}

class IntersectionTypeConstructor(types: Collection<KotlinType>) {
    val intersectedTypes: List<KotlinType> = types.toList()
    var alternative: KotlinType? = null
    /**
     * Always null here; kotlin-reflect builds a type from the intersected ones.
     */
    fun createType(): Any? = null
}

class ErasureKey(val typeParameter: TypeParameterDescriptor, val attributes: ErasureAttributes)

class MapSubstitution(val map: Map<*, *>, val approximateCapturedTypes: Boolean)

class ClassIdentifier(val substitution: MapSubstitution)

object TypeUtils {
    @JvmStatic fun makeStarProjection(parameter: TypeParameterDescriptor, attributes: ErasureAttributes): Any? = null
}

// Lazy and unwrapped types and the type substitutor, members that app/dispatch/DispatchTask.kt calls.
class LazyWrappedType(val computation: Any?)

class UnwrappedType {
    fun refine(refiner: checker.TypeRefiner): Any? = this
}

class TypeSubstitutor(val type: KotlinType) {
    companion object {
        @JvmStatic fun create(type: KotlinType): TypeSubstitutor = TypeSubstitutor(type)
    }
}
