// Stand-in for a renamed library internal (kotlin-reflect type parameter collection), members that div/view/DispatchLambda.kt calls.
package typeparams

import descriptors.TypeParameterDescriptor

object TypeParameterUtils {
    @JvmStatic fun collectTypeParameters(type: Any?, baseType: Any?, result: MutableSet<TypeParameterDescriptor>, visited: Set<*>?) {}
}
